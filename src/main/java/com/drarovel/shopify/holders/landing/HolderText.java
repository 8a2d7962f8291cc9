/*
 * Renders a block of styled text rows from a loosely typed config object and turns a tap on the
 * block into navigation. The constructor converts the object into the nested Model by writing it
 * to JSON and reading it back; if that throws, model stays null and the message is kept in error.
 * A binder in this package then assigns error_text, header_text and root, and setDataOnView draws
 * either the error or one inflated row per text_list entry. Each row maps CSS-like style strings
 * to colour, gravity, case, a decoration line and a font resource. setClick dispatches on
 * on_action to start an activity, share text or open the store listing.
 */
package com.drarovel.shopify.holders.landing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.drarovel.shopify.R;
import com.drarovel.shopify.activities.AccountActivity;
import com.drarovel.shopify.activities.AddressListActivity;
import com.drarovel.shopify.activities.ContactUsActivity;
import com.drarovel.shopify.activities.FavouriteActivity;
import com.drarovel.shopify.activities.SettingsActivity;
import com.drarovel.shopify.applications.MainApplication;
import com.drarovel.shopify.managers.SessionManager;
import com.drarovel.shopify.ui.CartActivity;
import com.drarovel.shopify.ui.LoginActivity;
import com.drarovel.shopify.ui.ProductListingActivity;
import com.drarovel.shopify.ui.SpecificProductActivityOne;
import com.drarovel.shopify.ui.WebActivity;
import com.drarovel.shopify.utils.AppUtils;

/**
 * The fields are package-private so that the binders can assign the views after inflation and null
 * everything on unbind.
 */
public class HolderText
{
    TextView error_text;
    TextView header_text;
  LinearLayout root;

    /**
     * Used for inflation, fonts and every startActivity call. None of the intents add
     * FLAG_ACTIVITY_NEW_TASK, so this should be an Activity context.
     */
    Context mContext;
    private LayoutInflater mInflater;
    Model model;
    /**
     * Set only when the Model conversion fails; setDataOnView shows it instead of the rows.
     */
    String error;
    SessionManager sessionManager;

    /**
     * mContext must be non-null because the inflater is fetched from it at once. The object can be
     * anything the JSON converter can write; its keys must match Model's field names to be carried
     * over.
     */
    public HolderText(Context mContext,  Object object, SessionManager sessionManager) {
        this.mContext = mContext;
        this.sessionManager=sessionManager;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        try {
            model= MainApplication.getGsonObj().fromJson(""+ MainApplication.getGsonObj().toJson(object),Model.class);
        }catch (Exception io)
        {
            // The views are bound only after this constructor, so setDataOnView shows the error.
            error = ""+io.getMessage();
        }
    }


  void setDataOnView() {
    // model is null only when the conversion threw. Because the message is joined to an empty
    // string, a null message is shown as the word null.
    if (model == null) {
      error_text.setVisibility(android.view.View.VISIBLE);
      header_text.setVisibility(android.view.View.GONE);
      error_text.setText(error);
      return;
    }
    root.removeAllViews();
    // backgroundColor must be a string that Color.parseColor accepts. A missing value becomes the
    // text null, which parseColor rejects with IllegalArgumentException, and this call has no try
    // around it.
    root.setBackgroundColor(Color.parseColor(""+model.getContainer_style().backgroundColor));
    // Adds one row per entry, in list order. An empty list leaves root with no children; every
    // entry needs a non-null style, because getStyle() is dereferenced without checks.
    for (int i=0;i<model.text_list.size();i++)
    {
      // The row is inflated without a parent, so the layout_ attributes on its root are dropped
      // and addView later gives it root's default params.
      View view=   mInflater.inflate(R.layout.holder_text_view_item,null,false);
      TextView textView=view.findViewById(R.id.test_test);
      android.view.View view1=view.findViewById(R.id.view);
      LinearLayout linearLayout=view.findViewById(R.id.linear_layout);
      // The value is joined to an empty string, so a missing textAlign reaches AppUtils.getGravity
      // as the text null. The row layout and the TextView get the same gravity.
      linearLayout.setGravity(AppUtils.getGravity(""+model.getText_list().get(i).getStyle().textAlign));
      // An unparseable or missing colour is ignored, and the text keeps the layout's colour.
      try{
        textView.setTextColor(Color.parseColor(""+model.getText_list().get(i).getStyle().color));
      }catch (Exception e){

      }
      textView.setGravity(AppUtils.getGravity(""+model.getText_list().get(i).getStyle().textAlign));
      // setTextSize(float) treats the int as scaled sp, so 16 gives 16sp.
      textView.setTextSize(model.getText_list().get(i).getStyle().fontSize);
      // A null textTransform shows the text unchanged. uppercase uses setAllCaps, so only the
      // display changes and the stored text keeps its case, while capitalize and lowercase change
      // the string itself; lowercase uses the default locale.
      if(model.getText_list().get(i).getStyle().textTransform!=null)
      {
        if(model.getText_list().get(i).getStyle().textTransform.equals("none"))
        {
          textView.setText(""+model.text_list.get(i).getText());
        }
        else if(model.getText_list().get(i).getStyle().textTransform.equals("capitalize"))
        {
          textView.setText(""+capitalize(""+model.text_list.get(i).getText()));
        }

        else if(model.getText_list().get(i).getStyle().textTransform.equals("uppercase"))
        {
          textView.setAllCaps(true);
          textView.setText(""+model.text_list.get(i).getText());
        }

        else if(model.getText_list().get(i).getStyle().textTransform.equals("lowercase"))
        {
          textView.setAllCaps(false);
          textView.setText(""+model.text_list.get(i).getText().toString().toLowerCase());
        }
      }

      else
      {
        textView.setText(""+model.text_list.get(i).getText());
      }


      // view1 is the line view below the text. none hides it, underline sets the paint underline
      // flag and colours it, dotted and dashed make it visible and colour it, and line-through
      // hides it and puts a tinted strike drawable behind the text. Every branch except none
      // parses textDecorationColor without a try.
      if(model.getText_list().get(i).getStyle().textDecoration!=null)
      {
        if(model.getText_list().get(i).getStyle().textDecoration.equals("none"))
        {
          view1.setVisibility(android.view.View.GONE);
        }
        else if(model.getText_list().get(i).getStyle().textDecoration.equals("underline"))
        {
          textView.setPaintFlags(textView.getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
          view1.setBackgroundColor(Color.parseColor(""+model.getText_list().get(i).getStyle().textDecorationColor));
        }
        else if(model.getText_list().get(i).getStyle().textDecoration.equals("underline dotted"))
        {
          view1.setVisibility(android.view.View.VISIBLE);
          view1.setBackgroundResource(R.drawable.dotted_hozitonal_line);
          view1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getText_list().get(i).getStyle().textDecorationColor)));
          view1.setBackgroundColor(Color.parseColor(""+model.getText_list().get(i).getStyle().textDecorationColor));
        }
        else if(model.getText_list().get(i).getStyle().textDecoration.equals("underline dashed"))
        {
          view1.setVisibility(android.view.View.VISIBLE);
          view1.setBackgroundResource(R.drawable.dashed_hozitontal_line);
          view1.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getText_list().get(i).getStyle().textDecorationColor)));
          view1.setBackgroundColor(Color.parseColor(""+model.getText_list().get(i).getStyle().textDecorationColor));
        }
        else if(model.getText_list().get(i).getStyle().textDecoration.equals("line-through"))
        {
          view1.setVisibility(android.view.View.GONE);
          textView.setBackgroundResource(R.drawable.strick_through);
          textView.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(""+model.getText_list().get(i).getStyle().textDecorationColor)));
        }
      }


      // fontWeight picks the family and fontStyle only picks upright or italic. null, normal, 300
      // and 400 give medium; lighter, 100 and 200 give light; 500, 600 and 700 give semibold;
      // bolder, 800 and 900 give bold. A null or normal fontStyle keeps the upright face and any
      // other value takes the italic one, so weight 600 with style italic loads the semibolditalic
      // font. A weight not listed keeps the typeface from the row layout.
      if(model.getText_list().get(i).getStyle().fontWeight==null)
      {
        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_medium));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_medium));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_mediumitalic));

          }
      }
      else if(model.getText_list().get(i).getStyle().fontWeight.equals("normal"))
      {
        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_medium));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_medium));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_mediumitalic));
        }
      }

      else if(model.getText_list().get(i).getStyle().fontWeight.equals("bolder"))
      {
        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_bold));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_bold));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_bolditalic));
        }
      }
      else if(model.getText_list().get(i).getStyle().fontWeight.equals("lighter"))
      {
        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_light));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_light));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_lightitalic));
        }
      }

     else if(model.getText_list().get(i).getStyle().fontWeight.equals("100")||model.getText_list().get(i).getStyle().fontWeight.equals("200"))
      {

        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_light));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_light));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_lightitalic));
    }

      }
      else if(model.getText_list().get(i).getStyle().fontWeight.equals("300")||model.getText_list().get(i).getStyle().fontWeight.equals("400"))
      {
        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_medium));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_medium));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_mediumitalic));
        }
      }

     else if(model.getText_list().get(i).getStyle().fontWeight.equals("500")||model.getText_list().get(i).getStyle().fontWeight.equals("600")||model.getText_list().get(i).getStyle().fontWeight.equals("700"))
      {
        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_semibold));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_semibold));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_semibolditalic));
        }
      }

else if(model.getText_list().get(i).getStyle().fontWeight.equals("800")||model.getText_list().get(i).getStyle().fontWeight.equals("900"))
      {
        if(model.getText_list().get(i).getStyle().fontStyle==null)
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_bold));
        }
        else if(model.getText_list().get(i).getStyle().fontStyle.equals("normal"))
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_bold));
        }
        else
        {
            textView.setTypeface(ResourcesCompat.getFont(mContext,R.font.whitney_bolditalic));
        }
      }


      // The string is parsed as a float and applied in ems, so 0.1 adds a tenth of the text size
      // between letters; a non-numeric value throws NumberFormatException.
      if(model.getText_list().get(i).getStyle().letterSpacing!=null)
      {
        textView.setLetterSpacing(  Float.parseFloat( model.getText_list().get(i).getStyle().letterSpacing ));
      }


      // The row is attached only after all its styling. If styling throws, that row is never
      // added, and the rows added before it stay in root.
      root.addView(view);
    }
  }



    /**
     * The shape the JSON is read into. text_list holds the rows, container_style styles the whole
     * block, and on_action with on_action_id drives setClick.
     */
    class Model
    {
        private java.util.List<TextList> text_list;
      public String on_action;
      public String on_action_id;

      public ContainerStyleBean container_style;

      public java.util.List<TextList> getText_list() {
        return text_list;
      }

      public void setText_list(java.util.List<TextList> text_list) {
        this.text_list = text_list;
      }



      public String getOn_action() {
        return on_action;
      }

      public void setOn_action(String on_action) {
        this.on_action = on_action;
      }

      public String getOn_action_id() {
        return on_action_id;
      }

      public void setOn_action_id(String on_action_id) {
        this.on_action_id = on_action_id;
      }

      public ContainerStyleBean getContainer_style() {
        return container_style;
      }

      public void setContainer_style(ContainerStyleBean container_style) {
        this.container_style = container_style;
      }

      /**
       * One row: its text and the style that setDataOnView maps onto it.
       */
      public class TextList
      {
        public String text;
        public StyleBean style;

        public String getText() {
          return text;
        }

        public void setText(String text) {
          this.text = text;
        }

        public StyleBean getStyle() {
          return style;
        }

        public void setStyle(StyleBean style) {
          this.style = style;
        }
      }



      /**
       * Holds the values as CSS-like strings, such as fontWeight 600 or textDecoration underline
       * dashed. setDataOnView converts them when it draws each row.
       */
      public class StyleBean {
        public String textAlign;
        public String margin;
        public String color;
        public String fontWeight;
        public String fontStyle;
        public String textDecoration;
        public String textDecorationColor;
        private String textTransform;
        public String display;

        public String getDisplay() {
          return display;
        }

        public void setDisplay(String display) {
          this.display = display;
        }

        public String getTextAlign() {
          return textAlign;
        }

        public void setTextAlign(String textAlign) {
          this.textAlign = textAlign;
        }

        public String getMargin() {
          return margin;
        }

        public void setMargin(String margin) {
          this.margin = margin;
        }

        public String getColor() {
          return color;
        }

        public void setColor(String color) {
          this.color = color;
        }

        public String getFontWeight() {
          return fontWeight;
        }

        public void setFontWeight(String fontWeight) {
          this.fontWeight = fontWeight;
        }

        public String getFontStyle() {
          return fontStyle;
        }

        public void setFontStyle(String fontStyle) {
          this.fontStyle = fontStyle;
        }

        public String getTextDecoration() {
          return textDecoration;
        }

        public void setTextDecoration(String textDecoration) {
          this.textDecoration = textDecoration;
        }

        public String getTextDecorationColor() {
          return textDecorationColor;
        }

        public void setTextDecorationColor(String textDecorationColor) {
          this.textDecorationColor = textDecorationColor;
        }

        public String getTextTransform() {
          return textTransform;
        }

        public void setTextTransform(String textTransform) {
          this.textTransform = textTransform;
        }

        public int fontSize;
        private String letterSpacing;

        public String getLetterSpacing() {
          return letterSpacing;
        }

        public void setLetterSpacing(String letterSpacing) {
          this.letterSpacing = letterSpacing;
        }
      }

      /**
       * Block-level style; setDataOnView paints root with backgroundColor.
       */
      public class ContainerStyleBean {
        public String backgroundColor;
        public String textAlign;

        public String getBackgroundColor() {
          return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
          this.backgroundColor = backgroundColor;
        }

        public String getTextAlign() {
          return textAlign;
        }

        public void setTextAlign(String textAlign) {
          this.textAlign = textAlign;
        }
      }
    }

    /**
     * Needs a non-null model and on_action. collection and openproduct pass on_action_id as the ID
     * extra; website, openurlinside and openurloutside all open WebActivity with it as url;
     * openapage hands it to bottomNavGoToAction. For example, collection with id 42 opens
     * ProductListingActivity with ID 42. The checks are separate ifs, but the values differ, so at
     * most one fires, and an unknown action does nothing.
     */
    public void setClick()
    {
      if(model.getOn_action().equals("collection"))
        mContext.startActivity(new Intent(mContext, ProductListingActivity.class).putExtra("ID",""+model.getOn_action_id()));

      if(model.getOn_action().equals("website"))
        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url",""+model.getOn_action_id()));

      if(model.getOn_action().equals("openproduct"))
        mContext.startActivity(new Intent(mContext, SpecificProductActivityOne.class).putExtra("ID",""+model.getOn_action_id()));

      if(model.getOn_action().equals("openapage"))
        bottomNavGoToAction(model.getOn_action_id());

      if(model.getOn_action().equals("openurloutside"))
        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url",""+model.getOn_action_id()));

      if(model.getOn_action().equals("openurlinside"))
        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url",""+model.getOn_action_id()));

    }

  /**
   * Joining the key to an empty string turns a null key into the text null, which matches no case,
   * instead of throwing in the switch.
   */
  public void  bottomNavGoToAction(String type)
  {
    switch ("" + type) {
      case "cart":
        mContext.startActivity(new Intent(mContext, CartActivity.class));
        break;
      case "FavouriteScreen":
        mContext.startActivity(new Intent(mContext, FavouriteActivity.class));
        break;
      case "WebScreen":
        mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("url",""));
        break;
      case "ContactUsScreen":
        mContext.startActivity(new Intent(mContext, ContactUsActivity.class));
        break;




      case "aboutpage":
        mContext.startActivity(new Intent(mContext, SettingsActivity.class));
        break;

      case "wishlist":
        mContext.startActivity(new Intent(mContext, FavouriteActivity.class));
        break;

      // An empty USER_ID sends the user to LoginActivity instead of AccountActivity. The session's
      // map must contain USER_ID, or the equals call throws.
      case "myaccount":
        if (sessionManager.getUserDetails().get("USER_ID").equals(""))
          mContext.startActivity(new Intent(mContext, LoginActivity.class));
        else
          mContext.startActivity(new Intent(mContext, AccountActivity.class));
        break;

      case "RateApp":
        rateApp();
        break;

      case "AddressListActivity":
        // FLAG 1 is sent to whichever screen opens, so the login screen gets the same flag as the
        // address list.
        if (sessionManager.getUserDetails().get("USER_ID").equals(""))
          mContext.startActivity(new Intent(mContext, LoginActivity.class).putExtra("FLAG", "1"));
        else
          mContext.startActivity(new Intent(mContext, AddressListActivity.class).putExtra("FLAG", "1"));

        break;

      case "ShareApp":
        shareApp();
        break;

    }
  }









  /**
   * Sends a fixed plain-text message with ACTION_SEND and no chooser. With no try here,
   * ActivityNotFoundException propagates when no app accepts text/plain.
   */
  private void shareApp()
  {

      Intent intent = new Intent();
      intent.setAction(android.content.Intent.ACTION_SEND);
      intent.putExtra(android.content.Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.example.shopapp");
      intent.setType("text/plain");
      mContext.startActivity(intent);
  }


  private void rateApp() {
    // Builds a market: URI from this app's own package name. If no app handles that scheme, the
    // exception is caught and a toast is shown instead.
    Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
    Intent myAppLinkToMarket = new Intent(android.content.Intent.ACTION_VIEW, uri);
    try {
      mContext.startActivity(myAppLinkToMarket);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(mContext, " unable to find market app", Toast.LENGTH_LONG).show();
    }
  }


    /**
     * Rewrites each run of ASCII letters with its first letter upper case and the rest lower case,
     * and leaves other characters alone. hELLO wORLD-fOO becomes Hello World-Foo, and 3rd becomes
     * 3Rd because the run starts after the digit. The replacement holds only letters, so
     * appendReplacement meets no $ or backslash.
     */
    public String capitalize(String str)
  {
    java.util.regex.Pattern p = java.util.regex.Pattern.compile("([a-z])([a-z]*)", java.util.regex.Pattern.CASE_INSENSITIVE);
    java.util.regex.Matcher m = p.matcher(str);
    StringBuffer sb = new StringBuffer();
    while (m.find())
      m.appendReplacement(sb, m.group(1).toUpperCase() + m.group(2).toLowerCase());

    return m.appendTail(sb).toString();
  }

}
