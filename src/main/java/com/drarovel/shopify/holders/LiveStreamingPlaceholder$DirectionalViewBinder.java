/*
 * Binds a LiveStreamingPlaceholder to one card of a directional swipe stack built from the
 * live_streaming_placeholder layout. bindViews stores the card's banner, title, description and
 * root views directly in the resolver's fields. resolveView then has the resolver fill those views
 * from its data, and bindClick sends taps on the root card to the resolver. All swipe, direction
 * and state callbacks are empty, so swiping leaves the resolver untouched. unbind clears what the
 * resolver holds and detaches it.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipeDirection;
import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.SwipeDirectionalViewBinder;
import com.mindorks.placeholderview.SwipePlaceHolderView;

public class LiveStreamingPlaceholder$DirectionalViewBinder
    extends SwipeDirectionalViewBinder<LiveStreamingPlaceholder, SwipePlaceHolderView.FrameView, SwipeDirectionalView.SwipeDirectionalOption, SwipeDecor> {
  public LiveStreamingPlaceholder$DirectionalViewBinder(LiveStreamingPlaceholder resolver) {
    super(resolver, R.layout.live_streaming_placeholder, false);
  }

  @Override
  protected void resolveView(final LiveStreamingPlaceholder resolver) {
    resolver.setDataOnView();
  }

  @Override
  protected void bindSwipeTouch(final float eventX, final float eventY, final float xPer,
      final float yPer) {
  }

  @Override
  protected void recycleView() {
    final LiveStreamingPlaceholder resolver = getResolver();
  }

  @Override
  protected void bindViews(final LiveStreamingPlaceholder resolver,
      final SwipePlaceHolderView.FrameView parentView) {
    // The resolver's fields are filled in place, and setDataOnView dereferences the title,
    // description and banner, so these lookups must happen before resolveView or it throws
    // NullPointerException.
    resolver.banner_image = (ImageView) parentView.findViewById(R.id.banner_image);
    resolver.Title = (TextView) parentView.findViewById(R.id.title);
    resolver.description = (TextView) parentView.findViewById(R.id.description);
    resolver.root = (CardView) parentView.findViewById(R.id.root);
  }

  @Override
  protected void bindSwipeView(final SwipePlaceHolderView.FrameView parentLay) {
  }

  @Override
  protected void bindSwipeHead(final LiveStreamingPlaceholder resolver) {
  }

  @Override
  protected void bindSwipeInState() {
  }

  @Override
  protected void bindSwipeCancelState() {
  }

  @Override
  protected void bindClick(final LiveStreamingPlaceholder resolver,
      final SwipePlaceHolderView.FrameView parentView) {
    parentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(final View v) {
          // Uses the resolver captured at bind time rather than getResolver(), so a tap after
          // unbind still reaches that object, whose context and data are by then null.
          resolver.onClick();
        }
    });
  }

  @Override
  protected void bindViewPosition(final LiveStreamingPlaceholder resolver, final int position) {
  }

  @Override
  protected void unbind() {
    final LiveStreamingPlaceholder resolver = getResolver();
    boolean isNullable = isNullable();
    // Releases nothing unless the base reports this binder as nullable; otherwise the resolver
    // keeps its context, data and views.
    if (resolver != null && isNullable) {
      resolver.typeface = null;
      resolver.typeface1 = null;
      resolver.typeface2 = null;
      resolver.context = null;
      resolver.dataBean = null;
      resolver.banner_image = null;
      resolver.Title = null;
      resolver.description = null;
      resolver.root = null;
      // The resolver is detached only after its own fields are cleared; after that, setDataOnView
      // or onClick on that placeholder would dereference null fields.
      this.setResolver(null);
      this.setAnimationResolver(null);
    }
  }

  @Override
  protected void bindSwipeIn(final LiveStreamingPlaceholder resolver) {
  }

  @Override
  protected void bindSwipeOut(final LiveStreamingPlaceholder resolver) {
  }

  @Override
  protected void bindSwipeInDirectional(final SwipeDirection direction) {
  }

  @Override
  protected void bindLongClick(final LiveStreamingPlaceholder resolver,
      final SwipePlaceHolderView.FrameView parentView) {
  }

  @Override
  protected void bindSwipeOutState() {
  }

  @Override
  protected void bindSwipingDirection(final SwipeDirection direction) {
  }

  @Override
  protected void bindSwipeOutDirectional(final SwipeDirection direction) {
  }
}
