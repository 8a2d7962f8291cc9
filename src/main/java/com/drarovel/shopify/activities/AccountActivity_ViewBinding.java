/*
 * Connects an AccountActivity to its layout. The constructor looks up each view by its resource id
 * and stores it in the matching field of the activity, and unbind() later sets those fields back
 * to null. Fields are assigned directly, so the activity's fields must not be private. The lookup
 * only finds views once the activity's content view has been set.
 */
package com.drarovel.shopify.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;

/** Binds AccountActivity's @BindView fields by layout id; unbind() clears them. */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(). Null afterwards, and that null is how a second unbind() is
   * detected.
   */
  private AccountActivity target;

  /**
   * Binds against the whole window through the decor view. It must run after setContentView, or
   * the lookups below find nothing.
   */
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the id inside source and casts it to the given class. A missing id or a view
   * of another type fails here with a message naming the field, so a layout change surfaces on the
   * first bind and not on first use.
   */
  public AccountActivity_ViewBinding(AccountActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.email_text = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'email_text'", TextView.class);
    target.order_text = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'order_text'", TextView.class);
    target.cart_text = Utils.findRequiredViewAsType(source, R.id.cart_text, "field 'cart_text'", TextView.class);
    target.wishlist_text = Utils.findRequiredViewAsType(source, R.id.wishlist_text, "field 'wishlist_text'", TextView.class);
    target.address_text = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'address_text'", TextView.class);
    target.reward_text = Utils.findRequiredViewAsType(source, R.id.reward_text, "field 'reward_text'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", LinearLayout.class);
    // Typed only as View, so any kind of view under reward_view satisfies the lookup.
    target.reward_view = Utils.findRequiredViewAsType(source, R.id.reward_view, "field 'reward_view'", View.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
    // one to five, with their icon_image_* and *_label views, are the five bottom-bar slots. Every
    // one must exist in the layout for the bind to succeed.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", LinearLayout.class);
    target.icon_image_one = Utils.findRequiredViewAsType(source, R.id.icon_image_one, "field 'icon_image_one'", ImageView.class);
    target.icon_image_two = Utils.findRequiredViewAsType(source, R.id.icon_image_two, "field 'icon_image_two'", ImageView.class);
    target.icon_image_three = Utils.findRequiredViewAsType(source, R.id.icon_image_three, "field 'icon_image_three'", ImageView.class);
    target.icon_image_four = Utils.findRequiredViewAsType(source, R.id.icon_image_four, "field 'icon_image_four'", ImageView.class);
    target.icon_image_five = Utils.findRequiredViewAsType(source, R.id.icon_image_five, "field 'icon_image_five'", ImageView.class);
    target.one_label = Utils.findRequiredViewAsType(source, R.id.one_label, "field 'one_label'", TextView.class);
    target.two_label = Utils.findRequiredViewAsType(source, R.id.two_label, "field 'two_label'", TextView.class);
    target.three_label = Utils.findRequiredViewAsType(source, R.id.three_label, "field 'three_label'", TextView.class);
    target.four_label = Utils.findRequiredViewAsType(source, R.id.four_label, "field 'four_label'", TextView.class);
    target.five_label = Utils.findRequiredViewAsType(source, R.id.five_label, "field 'five_label'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local and cleared before any field is nulled, so a repeated call
    // throws instead of touching the activity twice.
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field set in the constructor, releasing the view references. The activity must
    // not read these fields after unbinding.
    target.back = null;
    target.userName = null;
    target.phone = null;
    target.email_text = null;
    target.order_text = null;
    target.cart_text = null;
    target.wishlist_text = null;
    target.address_text = null;
    target.reward_text = null;
    target.titleName = null;
    target.reward = null;
    target.reward_view = null;
    target.bottom_view = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.icon_image_one = null;
    target.icon_image_two = null;
    target.icon_image_three = null;
    target.icon_image_four = null;
    target.icon_image_five = null;
    target.one_label = null;
    target.two_label = null;
    target.three_label = null;
    target.four_label = null;
    target.five_label = null;
  }
}
