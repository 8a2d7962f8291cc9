/*
 * Binds a HolderAdditionalNote to the holder_additional_note layout for a plain swipe card view.
 * bindViews stores the layout's children on the holder, and bindClick sends the apply and remove
 * clicks to the holder. resolveView lets the holder populate the stored views, so bindViews has to
 * run before it. unbind releases the holder's context, session, views and strings. The swipe
 * callbacks are all empty, so swipe state is never passed to the holder.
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
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;

public class HolderAdditionalNote$SwipeViewBinder
  extends SwipeViewBinder<HolderAdditionalNote, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor>
{
  public HolderAdditionalNote$SwipeViewBinder(HolderAdditionalNote note)
  {
    // The layout id fixes which view tree bindViews and bindClick search. Every id they use must
    // be present in holder_additional_note.
    super(note, R.layout.holder_additional_note, false);
  }
  
  /**
   * Both listeners close over the holder argument. A click then reaches onApply or onRemove, which
   * read the holder's current discount_edit text and pos.
   */
  protected void bindClick(final HolderAdditionalNote note, SwipePlaceHolderView.FrameView view)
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
  
  protected void bindLongClick(HolderAdditionalNote note, SwipePlaceHolderView.FrameView view) {}
  
  protected void bindSwipeCancelState() {}
  
  protected void bindSwipeHead(HolderAdditionalNote note) {}
  
  protected void bindSwipeIn(HolderAdditionalNote note) {}
  
  protected void bindSwipeInState() {}
  
  protected void bindSwipeOut(HolderAdditionalNote note) {}
  
  protected void bindSwipeOutState() {}
  
  protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {}
  
  protected void bindViewPosition(HolderAdditionalNote note, int position)
  {
    // This position is the row index that onApply and onRemove pass on to CartActivity.
    note.pos = position;
  }
  
  /**
   * The field types must match the layout's widget types, or the casts throw. If an id is absent,
   * findViewById returns null and setDataOnView fails when it uses that field.
   */
  protected void bindViews(HolderAdditionalNote note, SwipePlaceHolderView.FrameView view)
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
    // The holder reads its own fields here, so every field set in bindViews must already be
    // filled.
    note.setDataOnView();
  }
  
  protected void unbind()
  {
    HolderAdditionalNote resolver = getResolver();
    boolean nullable = isNullable();
    // Both conditions must hold: a holder must be attached and the binder must report nullable.
    // Otherwise nothing is cleared.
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
      // Detaching last means a repeated unbind finds no holder and does nothing.
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
