/*
 * Looks up each view of the cart screen by its layout id, casts it to the field's declared type
 * and stores it on the activity. unbind later sets every one of those fields back to null. The
 * constructors must run after the activity's layout is in place, and unbind may run only once per
 * binding.
 */
package com.drarovel.shopify.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.PlaceHolderView;

/** Binds CartActivity's @BindView fields by layout id; unbind() clears them. */
public class CartActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind detects that.
   */
  private CartActivity target;

  public CartActivity_ViewBinding(CartActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CartActivity_ViewBinding(CartActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field text in its message, when
    // the id is absent under source or the view is not of the given class. Lookups run in order,
    // so a failure leaves the earlier fields assigned and the later ones untouched.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.total_cart_amount = Utils.findRequiredViewAsType(source, R.id.total_cart_amount, "field 'total_cart_amount'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.linear_amount = Utils.findRequiredViewAsType(source, R.id.linear_amount, "field 'linear_amount'", LinearLayout.class);
    target.place_holder_note = Utils.findRequiredViewAsType(source, R.id.place_holder_note, "field 'place_holder_note'", PlaceHolderView.class);
    target.place_holder_total = Utils.findRequiredViewAsType(source, R.id.place_holder_total, "field 'place_holder_total'", PlaceHolderView.class);
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", PlaceHolderView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteButton'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // Field name and id differ here: checkOutBtn holds the check_out view, so renaming either side
    // means changing this line.
    target.checkOutBtn = Utils.findRequiredViewAsType(source, R.id.check_out, "field 'checkOutBtn'", LinearLayout.class);
    target.checkoutText = Utils.findRequiredViewAsType(source, R.id.checkout_text, "field 'checkoutText'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", LinearLayout.class);
    target.actual_price_text = Utils.findRequiredViewAsType(source, R.id.actual_price_text, "field 'actual_price_text'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", FrameLayout.class);
    target.holder_not_found = Utils.findRequiredViewAsType(source, R.id.holder_not_found, "field 'holder_not_found'", PlaceHolderView.class);
    target.amount_layout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amount_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity's view fields are null, so code that touches them later gets
    // a NullPointerException.
    target.titleName = null;
    target.total_cart_amount = null;
    target.text = null;
    target.linear_amount = null;
    target.place_holder_note = null;
    target.place_holder_total = null;
    target.placeHolder = null;
    target.deleteButton = null;
    target.back = null;
    target.checkOutBtn = null;
    target.checkoutText = null;
    target.progress = null;
    target.root = null;
    target.actionBar = null;
    target.actual_price_text = null;
    target.loader = null;
    target.holder_not_found = null;
    target.amount_layout = null;
  }
}
