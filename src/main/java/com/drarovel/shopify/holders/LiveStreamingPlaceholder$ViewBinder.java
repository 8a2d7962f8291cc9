/*
 * Binds a LiveStreamingPlaceholder to a non-swipe item view from the live_streaming_placeholder
 * layout. bindViews writes the banner, title, description and root views it finds into the
 * resolver, resolveView makes the resolver fill them, and bindClick forwards root-card taps to the
 * resolver's onClick. When allowed, unbind nulls the resolver's fonts, context, data and views and
 * detaches it.
 */
package com.drarovel.shopify.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.drarovel.shopify.R;
import com.mindorks.placeholderview.ViewBinder;

public class LiveStreamingPlaceholder$ViewBinder extends ViewBinder<LiveStreamingPlaceholder, View> {
  public LiveStreamingPlaceholder$ViewBinder(LiveStreamingPlaceholder resolver) {
    super(resolver, R.layout.live_streaming_placeholder, false);
  }

  @Override
  protected void resolveView(final LiveStreamingPlaceholder resolver) {
    // Must follow bindViews, since setDataOnView writes into the view fields set there.
    resolver.setDataOnView();
  }

  @Override
  protected void recycleView() {
    final LiveStreamingPlaceholder resolver = getResolver();
  }

  @Override
  protected void bindViews(final LiveStreamingPlaceholder resolver,
      final View parentView) {
    resolver.banner_image = (ImageView) parentView.findViewById(R.id.banner_image);
    resolver.Title = (TextView) parentView.findViewById(R.id.title);
    resolver.description = (TextView) parentView.findViewById(R.id.description);
    resolver.root = (CardView) parentView.findViewById(R.id.root);
  }

  @Override
  protected void bindClick(final LiveStreamingPlaceholder resolver, final View parentView) {
    parentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(final View v) {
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
    // Does nothing for a binder the base reports as not nullable, or once the resolver is gone.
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
  protected void bindLongClick(final LiveStreamingPlaceholder resolver,
      final View parentView) {
  }
}
