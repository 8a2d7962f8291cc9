/*
 * Looks up each view of RewardPointActivity's layout by id and stores it in the matching field of
 * the activity, then sets all of those fields back to null on unbind. The one-argument constructor
 * searches the activity's whole window; the two-argument one searches a given root view. Every
 * lookup is required, so the layout must already be in place when binding starts. unbind may run
 * only once per binding object.
 */
package com.drarovel.shopify.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;
import com.github.ybq.android.spinkit.SpinKitView;

/** Binds RewardPointActivity's @BindView fields by layout id; unbind() clears them. */
public class RewardPointActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and that is how a second unbind call is
   * detected.
   */
  private RewardPointActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run on
   * the activity, or the required lookups below fail.
   */
  public RewardPointActivity_ViewBinding(RewardPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, such as an inflated layout; all fields are assigned in this one
   * pass.
   */
  public RewardPointActivity_ViewBinding(RewardPointActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception quoting the field description when the id is
    // not found or the view is not of the given class. Binding therefore stops at the first bad
    // entry rather than leaving a field silently null.
    target.card_view_bottom = Utils.findRequiredViewAsType(source, R.id.card_view_bottom, "field 'card_view_bottom'", CardView.class);
    target.your_balance_text = Utils.findRequiredViewAsType(source, R.id.your_balance_text, "field 'your_balance_text'", TextView.class);
    // The field spinKit maps to the id spin_kit. The description string names the Java field, so
    // error messages point at spinKit, not at the id.
    target.spinKit = Utils.findRequiredViewAsType(source, R.id.spin_kit, "field 'spinKit'", SpinKitView.class);
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", FrameLayout.class);
    target.your_balance_point_text = Utils.findRequiredViewAsType(source, R.id.your_balance_point_text, "field 'your_balance_point_text'", TextView.class);
    target.total_points_earned = Utils.findRequiredViewAsType(source, R.id.total_points_earned, "field 'total_points_earned'", TextView.class);
    target.total_points_value_text = Utils.findRequiredViewAsType(source, R.id.total_points_value_text, "field 'total_points_value_text'", TextView.class);
    target.text_ways_to_earn = Utils.findRequiredViewAsType(source, R.id.text_ways_to_earn, "field 'text_ways_to_earn'", TextView.class);
    target.text_ways_to_reedem = Utils.findRequiredViewAsType(source, R.id.text_ways_to_reedem, "field 'text_ways_to_reedem'", TextView.class);
    target.text_refer_a_friends = Utils.findRequiredViewAsType(source, R.id.text_refer_a_friends, "field 'text_refer_a_friends'", TextView.class);
    target.text_my_points = Utils.findRequiredViewAsType(source, R.id.text_my_points, "field 'text_my_points'", TextView.class);
    target.text_faqs = Utils.findRequiredViewAsType(source, R.id.text_faqs, "field 'text_faqs'", TextView.class);
    target.dis_text = Utils.findRequiredViewAsType(source, R.id.dis_text, "field 'dis_text'", TextView.class);
    target.info_text = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'info_text'", TextView.class);
    target.send_link = Utils.findRequiredViewAsType(source, R.id.send_link, "field 'send_link'", CardView.class);
    target.email_edt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'email_edt'", EditText.class);
    target.send_link_text = Utils.findRequiredViewAsType(source, R.id.send_link_text, "field 'send_link_text'", TextView.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
    // one to five are the five row layouts with ids one to five. Each has an icon_image_* view and
    // a *_label view of the same ordinal bound just below.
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
    // title_name and close are looked up from the same root as the rest, so the title bar must be
    // part of the bound layout.
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.waystoearn = Utils.findRequiredViewAsType(source, R.id.waystoearn, "field 'waystoearn'", LinearLayout.class);
    target.linear_layout_redeem = Utils.findRequiredViewAsType(source, R.id.linear_layout_redeem, "field 'linear_layout_redeem'", LinearLayout.class);
    target.refer_a_friend = Utils.findRequiredViewAsType(source, R.id.refer_a_friend, "field 'refer_a_friend'", LinearLayout.class);
    target.history_layout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'history_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RewardPointActivity target = this.target;
    // A second unbind on the same object throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are. After this point the binding holds no reference to
    // the activity, even though the local copy is still used below.
    this.target = null;

    // Each field is nulled so the activity no longer references its views once unbound; the list
    // matches the fields assigned in the constructor one for one.
    target.card_view_bottom = null;
    target.your_balance_text = null;
    target.spinKit = null;
    target.loading_layout = null;
    target.your_balance_point_text = null;
    target.total_points_earned = null;
    target.total_points_value_text = null;
    target.text_ways_to_earn = null;
    target.text_ways_to_reedem = null;
    target.text_refer_a_friends = null;
    target.text_my_points = null;
    target.text_faqs = null;
    target.dis_text = null;
    target.info_text = null;
    target.send_link = null;
    target.email_edt = null;
    target.send_link_text = null;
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
    target.title_name = null;
    target.close = null;
    target.top_layout = null;
    target.waystoearn = null;
    target.linear_layout_redeem = null;
    target.refer_a_friend = null;
    target.history_layout = null;
  }
}
