/*
 * Binds a LiveStreamingPlaceholder to one card of a plain swipe stack, using the same
 * live_streaming_placeholder layout and the same steps as the directional binder but without its
 * direction callbacks. Views found in bindViews go into the resolver's fields, resolveView fills
 * them, and a click on the root card calls the resolver's onClick. The swipe in, out, cancel and
 * head callbacks are empty, so swiping a card never changes the resolver.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.SwipeDecor;
import com.mindorks.placeholderview.SwipePlaceHolderView;
import com.mindorks.placeholderview.SwipeViewBinder;

public class LiveStreamingPlaceholder$SwipeViewBinder
    extends SwipeViewBinder<LiveStreamingPlaceholder, SwipePlaceHolderView.FrameView, SwipePlaceHolderView.SwipeOption, SwipeDecor> {
  public LiveStreamingPlaceholder$SwipeViewBinder(LiveStreamingPlaceholder resolver) {
    super(resolver, R.layout.live_streaming_placeholder, false);
  }

  @Override
  protected void resolveView(final LiveStreamingPlaceholder resolver) {
    // Depends on bindViews having already set the view fields; if it runs first, setDataOnView
    // throws on the null title.
    resolver.setDataOnView();
  }

  @Override
  protected void recycleView() {
    final LiveStreamingPlaceholder resolver = getResolver();
  }

  @Override
  protected void bindViews(final LiveStreamingPlaceholder resolver,
      final SwipePlaceHolderView.FrameView parentView) {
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
          // The captured resolver is used, so this still runs after unbind detaches the resolver
          // from the binder, though that resolver's context is null by then.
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
    // Both checks must pass before anything is released; a non-nullable binder leaves the
    // resolver's context and views in place, and a missing resolver makes this a no-op.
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
  protected void bindLongClick(final LiveStreamingPlaceholder resolver,
      final SwipePlaceHolderView.FrameView parentView) {
  }

  @Override
  protected void bindSwipeOutState() {
  }
}
