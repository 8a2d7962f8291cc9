/*
 * Binds the views of a SpecificProductActivityOne into its fields and clears them on unbind. Most
 * of these views are PlaceHolderView containers, plus progress, scroll and shimmer views. The
 * one-argument constructor searches the window decor view, and the two-argument one does the
 * required lookups in order, throwing on the first missing or mistyped view. unbind must come
 * after construction and succeeds only once.
 */
package com.drarovel.shopify.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mindorks.placeholderview.PlaceHolderView;

public class SpecificProductActivityOne_ViewBinding implements Unbinder {
  private SpecificProductActivityOne target;

  /**
   * Using the decor view as root means the activity's content view has to be set before this runs.
   */
  public SpecificProductActivityOne_ViewBinding(SpecificProductActivityOne target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecificProductActivityOne_ViewBinding(SpecificProductActivityOne target, View source) {
    // A failed lookup aborts the rest of the assignments and leaves the earlier fields set.
    this.target = target;

    target.progressCircular = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
    target.rootPlaceHolder = Utils.findRequiredViewAsType(source, R.id.root_place_holder, "field 'rootPlaceHolder'", PlaceHolderView.class);
    target.bag_holder = Utils.findRequiredViewAsType(source, R.id.bag_holder, "field 'bag_holder'", PlaceHolderView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.image_view = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'image_view'", PlaceHolderView.class);
    target.price_holder = Utils.findRequiredViewAsType(source, R.id.price_holder, "field 'price_holder'", PlaceHolderView.class);
    target.var_holder = Utils.findRequiredViewAsType(source, R.id.var_holder, "field 'var_holder'", PlaceHolderView.class);
    target.quntity_holder = Utils.findRequiredViewAsType(source, R.id.quntity_holder, "field 'quntity_holder'", PlaceHolderView.class);
    target.no_product = Utils.findRequiredViewAsType(source, R.id.no_product, "field 'no_product'", PlaceHolderView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", FrameLayout.class);
    // shimmerSkeleton is bound under the id shimmer_view_container, not an id matching the field
    // name.
    target.shimmerSkeleton = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerSkeleton'", ShimmerFrameLayout.class);
    target.bag_holder_bottom = Utils.findRequiredViewAsType(source, R.id.bag_holder_bottom, "field 'bag_holder_bottom'", PlaceHolderView.class);
    target.bottom_view_bag_holder = Utils.findRequiredViewAsType(source, R.id.bottom_view_bag_holder, "field 'bottom_view_bag_holder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local keeps the activity for the clearing below after the binding's own reference is
    // dropped.
    SpecificProductActivityOne target = this.target;
    // Once the target is cleared, any further unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, leaving the activity with no references to
    // these views.
    target.progressCircular = null;
    target.rootPlaceHolder = null;
    target.bag_holder = null;
    target.bottom_layout = null;
    target.image_view = null;
    target.price_holder = null;
    target.var_holder = null;
    target.quntity_holder = null;
    target.no_product = null;
    target.scroll_view = null;
    target.progress = null;
    target.shimmerSkeleton = null;
    target.bag_holder_bottom = null;
    target.bottom_view_bag_holder = null;
  }
}
