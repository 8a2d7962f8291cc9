/*
 * Binds the title text, the back icon and the done card view of the checkout web screen from the
 * activity's layout, and unbind sets them back to null. Binding needs the layout already set, and
 * a binding unbinds only once.
 */
package com.drarovel.shopify.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;

/** Binds WebActivityCheckout's @BindView fields by layout id; unbind() clears them. */
public class WebActivityCheckout_ViewBinding implements Unbinder {
  private WebActivityCheckout target;

  public WebActivityCheckout_ViewBinding(WebActivityCheckout target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivityCheckout_ViewBinding(WebActivityCheckout target, View source) {
    this.target = target;

    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // done_button must be an androidx CardView in the layout, or this lookup throws
    // IllegalStateException naming the field.
    target.done_button = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'done_button'", CardView.class);
  }

  @Override
  public void unbind() {
    WebActivityCheckout target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.back = null;
    target.done_button = null;
  }
}
