/*
 * Binds holder_vedio_player into a HolderVedioPlayer holder. The holder gets a VideoView, a
 * YouTubePlayerView and a WebView, along with an ImageView, header and error TextViews and a root
 * LinearLayout. resolveView then calls the holder's setDataOnView. No click handlers are attached
 * here, and bindViewPosition ignores the position.
 */
package com.drarovel.shopify.holders.landing;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.drarovel.shopify.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.mindorks.placeholderview.ViewBinder;

/**
 * Binder for plain placeholder views: it wires the holder_vedio_player views
 * into HolderVedioPlayer.
 */
public class HolderVedioPlayer$ViewBinder extends ViewBinder<HolderVedioPlayer, View> {

    public HolderVedioPlayer$ViewBinder(HolderVedioPlayer resolver) {
        super(resolver, R.layout.holder_vedio_player, false);
    }

    @Override
    protected void unbind() {
        HolderVedioPlayer resolver = getResolver();
        boolean nullable = isNullable();
        // Only the seven view references are dropped, and only while a holder is attached and
        // isNullable() is true. No method of any player view is called here.
        if (resolver != null && nullable) {
            resolver.videoPlayer = null;
            resolver.youTubePlayerView = null;
            resolver.webview = null;
            resolver.error_text = null;
            resolver.root_container = null;
            resolver.default_image = null;
            resolver.headerText = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

    @Override
    protected void bindViews(HolderVedioPlayer resolver, View view) {
        // Each cast must match the layout's view type at that id, or bindViews throws
        // ClassCastException. An id absent from the layout gives null rather than an error.
        resolver.videoPlayer = ((VideoView) view.findViewById(R.id.videoPlayer));
        // The YouTubePlayerView type comes from the androidyoutubeplayer library, so the layout
        // must declare that same class at this id.
        resolver.youTubePlayerView = ((YouTubePlayerView) view.findViewById(R.id.youTubePlayerView));
        resolver.webview = ((WebView) view.findViewById(R.id.webview));
        resolver.error_text = ((TextView) view.findViewById(R.id.error_text));
        resolver.root_container = ((LinearLayout) view.findViewById(R.id.root_container));
        resolver.default_image = ((ImageView) view.findViewById(R.id.default_image));
        resolver.headerText = ((TextView) view.findViewById(R.id.headerText));
    }

    @Override
    protected void resolveView(HolderVedioPlayer resolver) {
        // All data setting lives in the holder; the binder only supplies the views it reads.
        resolver.setDataOnView();
    }

    @Override
    protected void bindClick(HolderVedioPlayer resolver, View view) {}

    @Override
    protected void bindLongClick(HolderVedioPlayer resolver, View view) {}

    @Override
    protected void recycleView() {
        HolderVedioPlayer resolver = getResolver();
    }

    @Override
    protected void bindViewPosition(HolderVedioPlayer resolver, int position) {}
}
