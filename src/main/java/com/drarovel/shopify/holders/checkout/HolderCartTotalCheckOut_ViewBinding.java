/*
 * Wires HolderCartTotalCheckOut to its layout: it looks up gorss_total into grossTotal and makes
 * btn_continue call onContinueClick through a debounced listener. unbind undoes both.
 */
package com.drarovel.shopify.holders.checkout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;

public class HolderCartTotalCheckOut_ViewBinding implements Unbinder {
  private HolderCartTotalCheckOut target;

  private View continueView;

  public HolderCartTotalCheckOut_ViewBinding(HolderCartTotalCheckOut target) {
    // Uses the target view itself as the root to search.
    this(target, target);
  }

  public HolderCartTotalCheckOut_ViewBinding(final HolderCartTotalCheckOut target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a TextView, and names the field in the message.
    target.grossTotal = Utils.findRequiredViewAsType(source, R.id.gorss_total, "field 'grossTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    HolderCartTotalCheckOut target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grossTotal = null;

    // Removing the listener drops its reference to target.
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
