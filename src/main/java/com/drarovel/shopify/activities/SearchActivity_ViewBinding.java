/*
 * Looks up SearchActivity's ten views by id into its fields, and sets those fields back to null on
 * unbind. The binding either searches the activity's window or a given root. Every lookup is
 * required, so the layout must already be set, and unbind may run only once.
 */
package com.drarovel.shopify.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;

/** Binds SearchActivity's @BindView fields by layout id; unbind() clears them. */
public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which makes a repeated unbind throw.
   */
  private SearchActivity target;

  /**
   * Searches from the window's decor view, so the content view has to be set before this
   * constructor runs.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All ten fields are filled here in one pass; a missing id or wrong view class fails with an
   * exception quoting the field description.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    // The field backIcon takes the id back_icon, and actionBarText and actionBar below likewise
    // take ids in snake case.
    target.backIcon = Utils.findRequiredViewAsType(source, R.id.back_icon, "field 'backIcon'", ImageView.class);
    target.actionBarText = Utils.findRequiredViewAsType(source, R.id.action_bar_text, "field 'actionBarText'", TextView.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", LinearLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.icon_right = Utils.findRequiredViewAsType(source, R.id.icon_right, "field 'icon_right'", ImageView.class);
    target.icon_left = Utils.findRequiredViewAsType(source, R.id.icon_left, "field 'icon_left'", ImageView.class);
    target.search_bar_layout = Utils.findRequiredViewAsType(source, R.id.search_bar_layout, "field 'search_bar_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Guards against a second unbind; the target reference is the only marker of the bound state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same ten fields the constructor set, so the activity drops its view references.
    target.edit_text = null;
    target.backIcon = null;
    target.actionBarText = null;
    target.actionBar = null;
    target.container = null;
    target.root = null;
    target.progress = null;
    target.icon_right = null;
    target.icon_left = null;
    target.search_bar_layout = null;
  }
}
