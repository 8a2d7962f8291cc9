/*
 * Connects a HolderAdditionalNote to the holder_additional_note layout inside a directional swipe
 * card stack. bindViews copies each layout child into the holder's package-private view fields.
 * bindClick routes the apply and remove buttons to the holder's onApply and onRemove. resolveView
 * then asks the holder to fill those views through setDataOnView, so it depends on bindViews
 * having filled them first. unbind drops the holder's references and detaches it from this binder,
 * and every swipe, touch and direction callback is empty, so swiping never changes the holder.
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
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;

public class HolderAdditionalNote$DirectionalViewBinder
  extends SwipeDirectionalViewBinder<HolderAdditionalNote, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor>
{
  public HolderAdditionalNote$DirectionalViewBinder(HolderAdditionalNote note)
  {
    // Every card made by this binder uses the holder_additional_note layout, so each id looked up
    // in bindViews and bindClick must exist in that layout.
    super(note, R.layout.holder_additional_note, false);
  }
  
  /**
   * The listeners capture the holder passed in here, not the view. A click therefore always acts
   * on this holder, whose onApply and onRemove read discount_edit and pos from its own fields.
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
  
  protected void bindSwipeInDirectional(SwipeDirection direction) {}
  
  protected void bindSwipeInState() {}
  
  protected void bindSwipeOut(HolderAdditionalNote note) {}
  
  protected void bindSwipeOutDirectional(SwipeDirection direction) {}
  
  protected void bindSwipeOutState() {}
  
  protected void bindSwipeTouch(float x1, float y1, float x2, float y2) {}
  
  protected void bindSwipeView(SwipePlaceHolderView.FrameView view) {}
  
  protected void bindSwipingDirection(SwipeDirection direction) {}
  
  protected void bindViewPosition(HolderAdditionalNote note, int position)
  {
    // The position is kept on the holder because onApply and onRemove send it, as a string, to
    // CartActivity to tell which row was clicked.
    note.pos = position;
  }
  
  /**
   * Each cast must match the widget type declared in the layout, or a ClassCastException is thrown
   * at bind time. A missing id leaves the field null until setDataOnView dereferences it.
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
    // All texts, visibilities and the discount list request come from the holder. Each call adds
    // one more TextWatcher to et_additional_notes and sends one more request.
    note.setDataOnView();
  }
  
  protected void unbind()
  {
    HolderAdditionalNote resolver = getResolver();
    boolean nullable = isNullable();
    // Clearing happens only when a holder is attached and isNullable is true; otherwise the holder
    // keeps its context and views. The int fields pos and FLAG are left as they are.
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
      // Once the holder is detached, getResolver returns null, so a later unbind call skips this
      // block.
      setResolver(null);
      setAnimationResolver(null);
    }
  }
}
