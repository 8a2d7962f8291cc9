/*
 * Looks up every view of the signup screen by its layout id, casts it to the type of the matching
 * SignupActivity field and stores it there. unbind clears the same fields in the same order. The
 * views are the name, email, phone and password inputs with their layouts and icons, a country
 * code picker, the action button, a subscription checkbox, and five bottom entries that each have
 * a layout, an icon and a label. Binding must come after the content view is set, and each binding
 * unbinds once.
 */
package com.drarovel.shopify.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarovel.shopify.R;
import com.hbb20.CountryCodePicker;

/** Binds SignupActivity's @BindView fields by layout id; unbind() clears them. */
public class SignupActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind. It is null afterwards, which marks the binding as spent.
   */
  private SignupActivity target;

  public SignupActivity_ViewBinding(SignupActivity target) {
    // Delegates with the window's decor view as the search root, so views set by setContentView
    // are found. Called before that, it finds none and the first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SignupActivity_ViewBinding(SignupActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException, quoting the field text, when the id is missing under
    // source or its view is not the stated class. Assignments run top to bottom, so a failure
    // partway leaves the earlier fields set.
    target.skipText = Utils.findRequiredViewAsType(source, R.id.skip_text, "field 'skipText'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.name_icon = Utils.findRequiredViewAsType(source, R.id.name_icon, "field 'name_icon'", ImageView.class);
    target.first_name_layout = Utils.findRequiredViewAsType(source, R.id.first_name_layout, "field 'first_name_layout'", LinearLayout.class);
    // The EditText type is checked at lookup. Swapping first_name_edt for another widget in the
    // layout therefore breaks binding here, not at first use.
    target.firstNameEdt = Utils.findRequiredViewAsType(source, R.id.first_name_edt, "field 'firstNameEdt'", EditText.class);
    target.lastname_layout = Utils.findRequiredViewAsType(source, R.id.lastname_layout, "field 'lastname_layout'", LinearLayout.class);
    target.lastNameEdt = Utils.findRequiredViewAsType(source, R.id.last_name_edt, "field 'lastNameEdt'", EditText.class);
    target.mail_icon = Utils.findRequiredViewAsType(source, R.id.mail_icon, "field 'mail_icon'", ImageView.class);
    target.emailLayout = Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", LinearLayout.class);
    target.emailEdt = Utils.findRequiredViewAsType(source, R.id.email_edt, "field 'emailEdt'", EditText.class);
    target.phone_icon = Utils.findRequiredViewAsType(source, R.id.phone_icon, "field 'phone_icon'", ImageView.class);
    target.phone_layout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phone_layout'", LinearLayout.class);
    // The picker class comes from the hbb20 library, and the layout must declare that same class
    // for the cast to pass.
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.phoneEdt = Utils.findRequiredViewAsType(source, R.id.phone_edt, "field 'phoneEdt'", EditText.class);
    target.passwordIcon = Utils.findRequiredViewAsType(source, R.id.password_icon, "field 'passwordIcon'", ImageView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", LinearLayout.class);
    target.passwordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'passwordEdt'", EditText.class);
    target.button_text = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'button_text'", TextView.class);
    target.generalText = Utils.findRequiredViewAsType(source, R.id.general_text, "field 'generalText'", TextView.class);
    target.sign_btn = Utils.findRequiredViewAsType(source, R.id.sign_btn, "field 'sign_btn'", RelativeLayout.class);
    target.login_txt = Utils.findRequiredViewAsType(source, R.id.login_txt, "field 'login_txt'", TextView.class);
    // The field name does not follow the id here: headingText holds the view with id
    // login_signup_text.
    target.headingText = Utils.findRequiredViewAsType(source, R.id.login_signup_text, "field 'headingText'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    // The id and the field share the spelling checkbox_subcription, so both must change together.
    target.checkbox_subcription = Utils.findRequiredViewAsType(source, R.id.checkbox_subcription, "field 'checkbox_subcription'", CheckBox.class);
    // Bound as a plain View, so any widget with id view_bottom passes the type check.
    target.view_bottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'view_bottom'", View.class);
    target.bottom_view = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottom_view'", LinearLayout.class);
    // Entries one to four are bound together here. The fifth entry (five, its icon and its label)
    // is bound at the end, after progress.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", LinearLayout.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", LinearLayout.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", LinearLayout.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", LinearLayout.class);
    target.icon_image_one = Utils.findRequiredViewAsType(source, R.id.icon_image_one, "field 'icon_image_one'", ImageView.class);
    target.icon_image_two = Utils.findRequiredViewAsType(source, R.id.icon_image_two, "field 'icon_image_two'", ImageView.class);
    target.icon_image_three = Utils.findRequiredViewAsType(source, R.id.icon_image_three, "field 'icon_image_three'", ImageView.class);
    target.icon_image_four = Utils.findRequiredViewAsType(source, R.id.icon_image_four, "field 'icon_image_four'", ImageView.class);
    target.one_label = Utils.findRequiredViewAsType(source, R.id.one_label, "field 'one_label'", TextView.class);
    target.two_label = Utils.findRequiredViewAsType(source, R.id.two_label, "field 'two_label'", TextView.class);
    target.three_label = Utils.findRequiredViewAsType(source, R.id.three_label, "field 'three_label'", TextView.class);
    target.four_label = Utils.findRequiredViewAsType(source, R.id.four_label, "field 'four_label'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // These are the last lookups. If the layout lacks the fifth entry, every field above is
    // already set when this throws.
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", LinearLayout.class);
    target.icon_image_five = Utils.findRequiredViewAsType(source, R.id.icon_image_five, "field 'icon_image_five'", ImageView.class);
    target.five_label = Utils.findRequiredViewAsType(source, R.id.five_label, "field 'five_label'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the clearing below after this.target is set
    // to null.
    SignupActivity target = this.target;
    // A repeated unbind lands here and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on each bound field is null, so SignupActivity code that reads one after unbind
    // gets a NullPointerException.
    target.skipText = null;
    target.header = null;
    target.backBtn = null;
    target.name_icon = null;
    target.first_name_layout = null;
    target.firstNameEdt = null;
    target.lastname_layout = null;
    target.lastNameEdt = null;
    target.mail_icon = null;
    target.emailLayout = null;
    target.emailEdt = null;
    target.phone_icon = null;
    target.phone_layout = null;
    target.ccp = null;
    target.phoneEdt = null;
    target.passwordIcon = null;
    target.passwordLayout = null;
    target.passwordEdt = null;
    target.button_text = null;
    target.generalText = null;
    target.sign_btn = null;
    target.login_txt = null;
    target.headingText = null;
    target.root = null;
    target.checkbox_subcription = null;
    target.view_bottom = null;
    target.bottom_view = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.icon_image_one = null;
    target.icon_image_two = null;
    target.icon_image_three = null;
    target.icon_image_four = null;
    target.one_label = null;
    target.two_label = null;
    target.three_label = null;
    target.four_label = null;
    target.progress = null;
    target.five = null;
    target.icon_image_five = null;
    target.five_label = null;
  }
}
