/*
 * Looks up every view the login screen needs in an inflated view hierarchy, stores each one in a
 * field of the LoginActivity, and later clears them all again. The two-argument constructor does
 * every lookup in one pass, and the one-argument constructor passes it the activity's window decor
 * view as the search root. The binding keeps the activity in target between the two phases. unbind
 * drops that reference and nulls every field the constructor set, so construction must come before
 * unbind, and unbind can succeed only once per binding.
 */
package com.drarovel.shopify.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;
import com.hbb20.CountryCodePicker;

/**
 * Implements the butterknife Unbinder contract, so callers can hold this object as an Unbinder and
 * release all the bindings through unbind.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. It is non-null from construction until the first
   * unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window. The
   * activity's content view must already be set; otherwise the required lookups find nothing and
   * the first one throws.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns each field in order, straight from the source hierarchy. If a lookup fails, the
   * exception escapes partway through: the fields before it are set, the ones after it are
   * untouched, and no binding object is returned that could unbind them.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class. A
    // missing id or a view of another type throws IllegalStateException, and the quoted field
    // description in the message names the field in that error.
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", EditText.class);
    // Field names need not match ids: loginSignUpBtn comes from login_btn. It is typed as a
    // CardView, so the layout element with that id must be a CardView or a subclass of it.
    target.loginSignUpBtn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'loginSignUpBtn'", CardView.class);
    target.signTxt = Utils.findRequiredViewAsType(source, R.id.sign_txt, "field 'signTxt'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.emailBackground = Utils.findRequiredViewAsType(source, R.id.email_background, "field 'emailBackground'", LinearLayout.class);
    target.passwordBackground = Utils.findRequiredViewAsType(source, R.id.password_background, "field 'passwordBackground'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.skipText = Utils.findRequiredViewAsType(source, R.id.skip_text, "field 'skipText'", TextView.class);
    target.img_login_header = Utils.findRequiredViewAsType(source, R.id.img_login_header, "field 'img_login_header'", ImageView.class);
    target.emailIcon = Utils.findRequiredViewAsType(source, R.id.email_icon, "field 'emailIcon'", ImageView.class);
    target.passwordIcon = Utils.findRequiredViewAsType(source, R.id.password_icon, "field 'passwordIcon'", ImageView.class);
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", TextView.class);
    // generalText is bound to the id text, not to an id named after the field.
    target.generalText = Utils.findRequiredViewAsType(source, R.id.text, "field 'generalText'", TextView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.having_trouble_text = Utils.findRequiredViewAsType(source, R.id.having_trouble_text, "field 'having_trouble_text'", TextView.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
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
    // findRequiredView is called here without a target class, so any kind of View with this id is
    // accepted and only a missing id throws.
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.llGoogle = Utils.findRequiredViewAsType(source, R.id.llGoogle, "field 'llGoogle'", LinearLayout.class);
    target.llFacebook = Utils.findRequiredViewAsType(source, R.id.llFacebook, "field 'llFacebook'", LinearLayout.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", LinearLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", LinearLayout.class);
    target.email_layout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'email_layout'", LinearLayout.class);
    target.continue_btn = Utils.findRequiredViewAsType(source, R.id.continue_btn, "field 'continue_btn'", CardView.class);
    target.edittext_phone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittext_phone'", EditText.class);
    target.phone_icon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phone_icon'", ImageView.class);
    target.register_otp = Utils.findRequiredViewAsType(source, R.id.register_otp, "field 'register_otp'", CardView.class);
    target.phone_number_text = Utils.findRequiredViewAsType(source, R.id.phone_number_text, "field 'phone_number_text'", TextView.class);
    target.edit_verify_otp = Utils.findRequiredViewAsType(source, R.id.edit_verify_otp, "field 'edit_verify_otp'", EditText.class);
    target.otp_verfication_layout = Utils.findRequiredViewAsType(source, R.id.otp_verfication_layout, "field 'otp_verfication_layout'", LinearLayout.class);
    target.otp_send_layout = Utils.findRequiredViewAsType(source, R.id.otp_send_layout, "field 'otp_send_layout'", LinearLayout.class);
    target.email_image = Utils.findRequiredViewAsType(source, R.id.email_image, "field 'email_image'", ImageView.class);
    target.email_text = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'email_text'", TextView.class);
    target.phone_button = Utils.findRequiredViewAsType(source, R.id.phone_button, "field 'phone_button'", TextView.class);
    target.phone_image = Utils.findRequiredViewAsType(source, R.id.phone_image, "field 'phone_image'", ImageView.class);
    target.info_text = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'info_text'", TextView.class);
    target.confirm_text = Utils.findRequiredViewAsType(source, R.id.confirm_text, "field 'confirm_text'", TextView.class);
    target.tvResendCode = Utils.findRequiredViewAsType(source, R.id.tvResendCode, "field 'tvResendCode'", TextView.class);
    // social_signup is looked up under the id linear. Renaming either the layout id or this field
    // means keeping the other side of the pair in step.
    target.social_signup = Utils.findRequiredViewAsType(source, R.id.linear, "field 'social_signup'", LinearLayout.class);
    // The lookup casts to the com.hbb20 CountryCodePicker widget, so the element with id ccp must
    // be that widget or a subclass of it.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.continue_text = Utils.findRequiredViewAsType(source, R.id.continue_text, "field 'continue_text'", TextView.class);
    target.view_linear_layout = Utils.findRequiredViewAsType(source, R.id.view_linear_layout, "field 'view_linear_layout'", LinearLayout.class);
    target.tvResendTime = Utils.findRequiredViewAsType(source, R.id.tvResendTime, "field 'tvResendTime'", TextView.class);
    target.google_text = Utils.findRequiredViewAsType(source, R.id.google_text, "field 'google_text'", TextView.class);
    target.facebook_text = Utils.findRequiredViewAsType(source, R.id.facebook_text, "field 'facebook_text'", TextView.class);
    target.register_button = Utils.findRequiredViewAsType(source, R.id.register_button, "field 'register_button'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the assignments below still reach
    // the activity while the binding itself no longer holds it.
    LoginActivity target = this.target;
    // A second unbind, or any call after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From this point the binding no longer references the activity, and every later unbind
    // reaches the throw above.
    this.target = null;

    // Each field set by the constructor is nulled in the same order. After unbind the activity
    // holds no view references from this binding, and any code that reads these fields must handle
    // null.
    target.emailEdt = null;
    target.passwordEdt = null;
    target.loginSignUpBtn = null;
    target.signTxt = null;
    target.root = null;
    target.emailBackground = null;
    target.passwordBackground = null;
    target.backBtn = null;
    target.skipText = null;
    target.img_login_header = null;
    target.emailIcon = null;
    target.passwordIcon = null;
    target.buttonText = null;
    target.generalText = null;
    target.headerText = null;
    target.forgotPassword = null;
    target.progressBar = null;
    target.top_layout = null;
    target.having_trouble_text = null;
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
    target.view_bottom = null;
    target.llGoogle = null;
    target.llFacebook = null;
    target.phone_layout = null;
    target.phone = null;
    target.email_layout = null;
    target.continue_btn = null;
    target.edittext_phone = null;
    target.phone_icon = null;
    target.register_otp = null;
    target.phone_number_text = null;
    target.edit_verify_otp = null;
    target.otp_verfication_layout = null;
    target.otp_send_layout = null;
    target.email_image = null;
    target.email_text = null;
    target.phone_button = null;
    target.phone_image = null;
    target.info_text = null;
    target.confirm_text = null;
    target.tvResendCode = null;
    target.social_signup = null;
    target.ccp = null;
    target.continue_text = null;
    target.view_linear_layout = null;
    target.tvResendTime = null;
    target.google_text = null;
    target.facebook_text = null;
    target.register_button = null;
  }
}
