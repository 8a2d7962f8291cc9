/*
 * Looks up SettingsActivity's views by id into its fields, and sets them back to null on unbind.
 * These include the about, terms, privacy, push notification and logout rows, the title bar, a
 * progress bar and five bottom entries with icons and labels. The one-argument constructor
 * searches the activity's window; the two-argument one searches a given root. Every lookup is
 * required, so the layout must already be set, and unbind may run only once.
 */
package com.drarovel.shopify.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;

/** Binds SettingsActivity's @BindView fields by layout id; unbind() clears them. */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind.
   */
  private SettingsActivity target;

  /**
   * Uses the window's decor view as the root, so this must run after setContentView.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field in one pass; any missing id or mismatched view class stops binding with an
   * exception quoting the field description.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // about_us_view is requested as a plain View, so whatever view type has that id is accepted.
    target.about_us_view = Utils.findRequiredViewAsType(source, R.id.about_us_view, "field 'about_us_view'", View.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.about_us = Utils.findRequiredViewAsType(source, R.id.about_us, "field 'about_us'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The field screenTittle is bound to the id title_name; the description string uses the field
    // name, so errors name screenTittle.
    target.screenTittle = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'screenTittle'", TextView.class);
    target.action_bar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'action_bar'", LinearLayout.class);
    target.circular_progress = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'circular_progress'", ProgressBar.class);
    target.termsText = Utils.findRequiredViewAsType(source, R.id.terms_text, "field 'termsText'", TextView.class);
    target.privacyPolicy = Utils.findRequiredViewAsType(source, R.id.privacy_policy, "field 'privacyPolicy'", TextView.class);
    target.pushNotificationText = Utils.findRequiredViewAsType(source, R.id.push_notification_text, "field 'pushNotificationText'", TextView.class);
    target.logout_text = Utils.findRequiredViewAsType(source, R.id.logout_text, "field 'logout_text'", TextView.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
    // one to five are the five entry layouts with the same ids. Their icon_image_* and *_label
    // views follow and are matched by ordinal.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", LinearLayout.class);
    target.icon_image_one = Utils.findRequiredViewAsType(source, R.id.icon_image_one, "field 'icon_image_one'", ImageView.class);
    // icon_image_five is looked up before two to four. Each lookup is independent, so the order
    // does not affect the result.
    target.icon_image_five = Utils.findRequiredViewAsType(source, R.id.icon_image_five, "field 'icon_image_five'", ImageView.class);
    target.icon_image_two = Utils.findRequiredViewAsType(source, R.id.icon_image_two, "field 'icon_image_two'", ImageView.class);
    target.icon_image_three = Utils.findRequiredViewAsType(source, R.id.icon_image_three, "field 'icon_image_three'", ImageView.class);
    target.icon_image_four = Utils.findRequiredViewAsType(source, R.id.icon_image_four, "field 'icon_image_four'", ImageView.class);
    target.one_label = Utils.findRequiredViewAsType(source, R.id.one_label, "field 'one_label'", TextView.class);
    target.two_label = Utils.findRequiredViewAsType(source, R.id.two_label, "field 'two_label'", TextView.class);
    target.three_label = Utils.findRequiredViewAsType(source, R.id.three_label, "field 'three_label'", TextView.class);
    target.four_label = Utils.findRequiredViewAsType(source, R.id.four_label, "field 'four_label'", TextView.class);
    target.five_label = Utils.findRequiredViewAsType(source, R.id.five_label, "field 'five_label'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind throws; the null target is the only record that unbinding already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields assigned in the constructor, in the same order, so the activity no
    // longer holds its views.
    target.about_us_view = null;
    target.root = null;
    target.about_us = null;
    target.back = null;
    target.screenTittle = null;
    target.action_bar = null;
    target.circular_progress = null;
    target.termsText = null;
    target.privacyPolicy = null;
    target.pushNotificationText = null;
    target.logout_text = null;
    target.bottom_view = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.icon_image_one = null;
    target.icon_image_five = null;
    target.icon_image_two = null;
    target.icon_image_three = null;
    target.icon_image_four = null;
    target.one_label = null;
    target.two_label = null;
    target.three_label = null;
    target.four_label = null;
    target.five_label = null;
  }
}
