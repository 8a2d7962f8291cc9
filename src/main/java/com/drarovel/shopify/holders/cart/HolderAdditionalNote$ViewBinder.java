/*
 * Attaches a HolderAdditionalNote to the holder_additional_note layout in an ordinary
 * PlaceHolderView list. The binder stores the layout's widgets on the holder, wires the apply and
 * remove buttons to the holder's handlers, and records the row position. It then calls
 * setDataOnView, which needs those widgets already stored. unbind releases the holder's references
 * when the binder is nullable.
 */
package com.drarovel.shopify.holders.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.PlaceHolderView;
import com.mindorks.placeholderview.ViewBinder;

public class HolderAdditionalNote$ViewBinder
  extends ViewBinder<HolderAdditionalNote, View>
{
  public HolderAdditionalNote$ViewBinder(HolderAdditionalNote note)
  {
    super(note, R.layout.holder_additional_note, false);
  }
  
  /**
   * Clicks go straight to the holder captured here. Its onApply and onRemove read the typed code
   * and the stored position.
   */
  protected void bindClick(final HolderAdditionalNote note, View view)
  {
    view.findViewById(R.id.apply).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        note.onApply();
      }
    });
    view.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clicked)
      {
        note.onRemove();
      }
    });
  }
  
  protected void bindLongClick(HolderAdditionalNote note, View view) {}
  
  protected void bindViewPosition(HolderAdditionalNote note, int position)
  {
    // CartActivity receives this position as a string from onApply and onRemove.
    note.pos = position;
  }
  
  /**
   * The casts must agree with the widget types in holder_additional_note. An absent id gives a
   * null field, which makes setDataOnView fail.
   */
  protected void bindViews(HolderAdditionalNote note, View view)
  {
    note.et_additional_notes = ((EditText)view.findViewById(R.id.et_additional_notes));
    note.header = ((TextView)view.findViewById(R.id.header));
    note.apply = ((Button)view.findViewById(R.id.apply));
    note.discount_edit = ((TextView)view.findViewById(R.id.discount_edit));
    note.remove = ((Button)view.findViewById(R.id.remove));
    note.specil_inst_layout = ((LinearLayout)view.findViewById(R.id.specil_inst_layout));
    note.text = ((TextView)view.findViewById(R.id.text));
    note.discount_text = ((TextView)view.findViewById(R.id.discount_text));
    note.available_offer_text = ((TextView)view.findViewById(R.id.available_offer_text));
    note.discount_list_card_view = ((CardView)view.findViewById(R.id.discount_list_card_view));
    note.discount_list = ((PlaceHolderView)view.findViewById(R.id.discount_list));
    note.discount_heading = ((LinearLayout)view.findViewById(R.id.discount_heading));
  }
  
  protected void recycleView()
  {
    HolderAdditionalNote resolver = getResolver();
  }
  
  protected void resolveView(HolderAdditionalNote note)
  {
    // This runs the holder's own population logic, which uses every field assigned in bindViews.
    note.setDataOnView();
  }
  
  protected void unbind()
  {
    HolderAdditionalNote resolver = getResolver();
    boolean nullable = isNullable();
    // The references are kept unless a holder is attached and isNullable is true. Primitive fields
    // are never reset.
    if ((resolver != null) && (nullable))
    {
      resolver.context = null;
      resolver.sessionManager = null;
      resolver.et_additional_notes = null;
      resolver.header = null;
      resolver.apply = null;
      resolver.discount_edit = null;
      resolver.remove = null;
      resolver.specil_inst_layout = null;
      resolver.text = null;
      resolver.discount_text = null;
      resolver.available_offer_text = null;
      resolver.discount_list_card_view = null;
      resolver.discount_list = null;
      resolver.discount_heading = null;
      resolver.modelGetString = null;
      resolver.Discount_Code = null;
      resolver.modelCartDetailsScreen = null;
      resolver.discount_code_new = null;
      resolver.SHOW = null;
      resolver.message_sucess = null;
      resolver.locale = null;
      resolver.VALID_DISCOUNT = null;
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
