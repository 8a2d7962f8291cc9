/*
 * Binds the listing screen's views into the fields of a ProductListingActivity: back and cart
 * controls, sort radio buttons, filter and loading indicators, and list containers. The bindings
 * are cleared again on unbind. The one-argument constructor passes the window decor view to the
 * two-argument one, which does every required lookup in declaration order. The activity reference
 * stays in target until unbind, which nulls it first and then each bound field, so a second unbind
 * throws.
 */
package com.drarovel.shopify.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mindorks.placeholderview.PlaceHolderView;

/**
 * An Unbinder whose useful lifetime runs from one successful constructor call to a single unbind
 * call.
 */
public class ProductListingActivity_ViewBinding implements Unbinder {
  private ProductListingActivity target;

  /**
   * The decor view as root means the lookups span the whole window and need the content layout
   * already in place.
   */
  public ProductListingActivity_ViewBinding(ProductListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run one after another. The first missing id or wrong type throws
   * IllegalStateException and stops the remaining assignments, with the earlier fields already
   * set.
   */
  public ProductListingActivity_ViewBinding(ProductListingActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", PlaceHolderView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.collectionName = Utils.findRequiredViewAsType(source, R.id.collection_name, "field 'collectionName'", TextView.class);
    target.actionBackground = Utils.findRequiredViewAsType(source, R.id.action_background, "field 'actionBackground'", LinearLayout.class);
    target.sort_layout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sort_layout'", LinearLayout.class);
    target.fliter_layout = Utils.findRequiredViewAsType(source, R.id.fliter_layout, "field 'fliter_layout'", LinearLayout.class);
    target.sort_card_view = Utils.findRequiredViewAsType(source, R.id.sort_card_view, "field 'sort_card_view'", CardView.class);
    target.popularity = Utils.findRequiredViewAsType(source, R.id.popularity, "field 'popularity'", RadioButton.class);
    target.price_low_to_high = Utils.findRequiredViewAsType(source, R.id.price_low_to_high, "field 'price_low_to_high'", RadioButton.class);
    target.price_high_to_low = Utils.findRequiredViewAsType(source, R.id.price_high_to_low, "field 'price_high_to_low'", RadioButton.class);
    target.Title_a_to_z = Utils.findRequiredViewAsType(source, R.id.Title_a_to_z, "field 'Title_a_to_z'", RadioButton.class);
    target.Title_z_to_a = Utils.findRequiredViewAsType(source, R.id.Title_z_to_a, "field 'Title_z_to_a'", RadioButton.class);
    target.featured = Utils.findRequiredViewAsType(source, R.id.featured, "field 'featured'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", FrameLayout.class);
    // backNEW and progress_frame are looked up under the ids back_btn and progress, not under ids
    // matching their field names.
    target.backNEW = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backNEW'", LinearLayout.class);
    target.progress_frame = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress_frame'", FrameLayout.class);
    target.newest = Utils.findRequiredViewAsType(source, R.id.newest, "field 'newest'", RadioButton.class);
    target.top_lay = Utils.findRequiredViewAsType(source, R.id.top_lay, "field 'top_lay'", LinearLayout.class);
    // ShimmerFrameLayout and PlaceHolderView come from external libraries. The cast in each lookup
    // requires the layout element to be that widget type or a subclass of it.
    target.shimmer_view_container = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmer_view_container'", ShimmerFrameLayout.class);
    target.cart_image = Utils.findRequiredViewAsType(source, R.id.cart_image, "field 'cart_image'", ImageView.class);
    target.cart_items = Utils.findRequiredViewAsType(source, R.id.cart_items, "field 'cart_items'", TextView.class);
    target.cart__btn = Utils.findRequiredViewAsType(source, R.id.cart__btn, "field 'cart__btn'", RelativeLayout.class);
    target.sort_text = Utils.findRequiredViewAsType(source, R.id.sort_text, "field 'sort_text'", TextView.class);
    target.filter_text = Utils.findRequiredViewAsType(source, R.id.filter_text, "field 'filter_text'", TextView.class);
    target.text_sort_by = Utils.findRequiredViewAsType(source, R.id.text_sort_by, "field 'text_sort_by'", TextView.class);
    // oldest is bound as a TextView while the other sort options are RadioButtons. Because
    // RadioButton extends TextView, this cast accepts either kind of element.
    target.oldest = Utils.findRequiredViewAsType(source, R.id.oldest, "field 'oldest'", TextView.class);
    target.filter_progress_bar = Utils.findRequiredViewAsType(source, R.id.filter_progress_bar, "field 'filter_progress_bar'", FrameLayout.class);
    target.loading_more_product_text = Utils.findRequiredViewAsType(source, R.id.loading_more_product_text, "field 'loading_more_product_text'", TextView.class);
    target.top_card_view = Utils.findRequiredViewAsType(source, R.id.top_card_view, "field 'top_card_view'", CardView.class);
  }

  @Override
  public void unbind() {
    // Takes the activity into a local, so the binding can drop its own reference before the fields
    // are cleared.
    ProductListingActivity target = this.target;
    // Rejects a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds these views; code that touches them
    // afterwards sees null.
    target.back = null;
    target.placeHolder = null;
    target.progressBar = null;
    target.collectionName = null;
    target.actionBackground = null;
    target.sort_layout = null;
    target.fliter_layout = null;
    target.sort_card_view = null;
    target.popularity = null;
    target.price_low_to_high = null;
    target.price_high_to_low = null;
    target.Title_a_to_z = null;
    target.Title_z_to_a = null;
    target.featured = null;
    target.radioGroup = null;
    target.relative = null;
    target.backNEW = null;
    target.progress_frame = null;
    target.newest = null;
    target.top_lay = null;
    target.shimmer_view_container = null;
    target.cart_image = null;
    target.cart_items = null;
    target.cart__btn = null;
    target.sort_text = null;
    target.filter_text = null;
    target.text_sort_by = null;
    target.oldest = null;
    target.filter_progress_bar = null;
    target.loading_more_product_text = null;
    target.top_card_view = null;
  }
}
