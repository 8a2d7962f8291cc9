/*
 * Fills 36 view fields of MainActivity from the layout by resource id and sets them all back to
 * null on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument one takes any root view, which must already contain every listed id. After unbind
 * the binder holds no reference to the activity, and calling unbind again throws.
 */
package com.drarovel.shopify.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mindorks.placeholderview.PlaceHolderView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Delegates with the decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Every view here is required. findRequiredViewAsType throws on a missing id or a wrong class
    // and names the field from the quoted text, so a layout change that drops or retypes any of
    // these ids fails at bind time rather than later.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.circular_progress, "field 'progressBar'", ProgressBar.class);
    // circular_progress and menu_progress are separate ProgressBars, so each can be shown or
    // hidden on its own.
    target.menuProgress = Utils.findRequiredViewAsType(source, R.id.menu_progress, "field 'menuProgress'", ProgressBar.class);
    target.cartItems = Utils.findRequiredViewAsType(source, R.id.cart_items, "field 'cartItems'", TextView.class);
    target.app_icon = Utils.findRequiredViewAsType(source, R.id.app_icon, "field 'app_icon'", ImageView.class);
    target.actionBarBackgroud = Utils.findRequiredViewAsType(source, R.id.action_bar_backgroud, "field 'actionBarBackgroud'", LinearLayout.class);
    target.cart__btn = Utils.findRequiredViewAsType(source, R.id.cart__btn, "field 'cart__btn'", RelativeLayout.class);
    // placeHolder and menuPlaceHolder are distinct PlaceHolderViews bound to place_holder and
    // menu_holder; swapping the ids would swap what they display.
    target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", PlaceHolderView.class);
    target.menuPlaceHolder = Utils.findRequiredViewAsType(source, R.id.menu_holder, "field 'menuPlaceHolder'", PlaceHolderView.class);
    // The drawer is the androidx DrawerLayout, so the layout must use that class under this id, or
    // the type check throws.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.menuBtn = Utils.findRequiredViewAsType(source, R.id.menuBtn, "field 'menuBtn'", ImageView.class);
    target.cart_image = Utils.findRequiredViewAsType(source, R.id.cart_image, "field 'cart_image'", ImageView.class);
    target.cart_bar = Utils.findRequiredViewAsType(source, R.id.cart_bar, "field 'cart_bar'", LinearLayout.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'iconLayout'", LinearLayout.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
    // Five numbered LinearLayouts follow, each with a label TextView and an icon ImageView bound
    // by matching names. Adding a sixth needs a field in MainActivity, a lookup here and a
    // matching null in unbind.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", LinearLayout.class);
    target.one_label = Utils.findRequiredViewAsType(source, R.id.one_label, "field 'one_label'", TextView.class);
    target.two_label = Utils.findRequiredViewAsType(source, R.id.two_label, "field 'two_label'", TextView.class);
    target.three_label = Utils.findRequiredViewAsType(source, R.id.three_label, "field 'three_label'", TextView.class);
    target.four_label = Utils.findRequiredViewAsType(source, R.id.four_label, "field 'four_label'", TextView.class);
    target.five_label = Utils.findRequiredViewAsType(source, R.id.five_label, "field 'five_label'", TextView.class);
    target.icon_image_one = Utils.findRequiredViewAsType(source, R.id.icon_image_one, "field 'icon_image_one'", ImageView.class);
    target.icon_image_two = Utils.findRequiredViewAsType(source, R.id.icon_image_two, "field 'icon_image_two'", ImageView.class);
    target.icon_image_three = Utils.findRequiredViewAsType(source, R.id.icon_image_three, "field 'icon_image_three'", ImageView.class);
    target.icon_image_four = Utils.findRequiredViewAsType(source, R.id.icon_image_four, "field 'icon_image_four'", ImageView.class);
    target.icon_image_five = Utils.findRequiredViewAsType(source, R.id.icon_image_five, "field 'icon_image_five'", ImageView.class);
    target.logout_holder = Utils.findRequiredViewAsType(source, R.id.logout_holder, "field 'logout_holder'", PlaceHolderView.class);
    target.notfication = Utils.findRequiredViewAsType(source, R.id.notfication, "field 'notfication'", ImageView.class);
    target.heart = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heart'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", ImageView.class);
    // btn_range is the only FloatingActionButton, from the Material components library.
    target.btn_range = Utils.findRequiredViewAsType(source, R.id.btn_range, "field 'btn_range'", FloatingActionButton.class);
    target.holder_layout = Utils.findRequiredViewAsType(source, R.id.holder_layout, "field 'holder_layout'", LinearLayout.class);
    target.blank_layout = Utils.findRequiredViewAsType(source, R.id.blank_layout, "field 'blank_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the views are.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the views be freed while the activity object lives on. This list must
    // match the constructor's lookups one for one, or a field keeps its view after unbind.
    target.progressBar = null;
    target.menuProgress = null;
    target.cartItems = null;
    target.app_icon = null;
    target.actionBarBackgroud = null;
    target.cart__btn = null;
    target.placeHolder = null;
    target.menuPlaceHolder = null;
    target.drawer = null;
    target.menuBtn = null;
    target.cart_image = null;
    target.cart_bar = null;
    target.iconLayout = null;
    target.bottom_view = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.one_label = null;
    target.two_label = null;
    target.three_label = null;
    target.four_label = null;
    target.five_label = null;
    target.icon_image_one = null;
    target.icon_image_two = null;
    target.icon_image_three = null;
    target.icon_image_four = null;
    target.icon_image_five = null;
    target.logout_holder = null;
    target.notfication = null;
    target.heart = null;
    target.search = null;
    target.btn_range = null;
    target.holder_layout = null;
    target.blank_layout = null;
  }
}
