/*
 * Fills the eight view fields of FilterActivityApiBase from the layout by resource id and sets
 * them back to null on unbind. ButterKnife.bind in the activity's onCreate uses the one-argument
 * constructor, which searches the window's decor view, so setContentView must run first.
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
import com.google.android.material.slider.RangeSlider;
import com.mindorks.placeholderview.PlaceHolderView;

public class FilterActivityApiBase_ViewBinding implements Unbinder {
  private FilterActivityApiBase target;

  public FilterActivityApiBase_ViewBinding(FilterActivityApiBase target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has another class, and the quoted field
   * name appears in that error.
   */
  public FilterActivityApiBase_ViewBinding(FilterActivityApiBase target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'progressBar'", ProgressBar.class);
    target.varient_fliter = Utils.findRequiredViewAsType(source, R.id.varient_fliter, "field 'varient_fliter'", PlaceHolderView.class);
    target.varient_list_holder = Utils.findRequiredViewAsType(source, R.id.varient_list_holder, "field 'varient_list_holder'", PlaceHolderView.class);
    target.apply_fliter = Utils.findRequiredViewAsType(source, R.id.apply_fliter, "field 'apply_fliter'", LinearLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.reset = Utils.findRequiredViewAsType(source, R.id.reset, "field 'reset'", TextView.class);
    target.rangeSlider = Utils.findRequiredViewAsType(source, R.id.rangeSlider, "field 'rangeSlider'", RangeSlider.class);
    target.text_value_range = Utils.findRequiredViewAsType(source, R.id.text_value_range, "field 'text_value_range'", TextView.class);
  }

  /**
   * Clears the stored target before nulling the views, so the binder keeps no reference to the
   * activity.
   */
  @Override
  public void unbind() {
    FilterActivityApiBase target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.varient_fliter = null;
    target.varient_list_holder = null;
    target.apply_fliter = null;
    target.back = null;
    target.reset = null;
    target.rangeSlider = null;
    target.text_value_range = null;
  }
}
