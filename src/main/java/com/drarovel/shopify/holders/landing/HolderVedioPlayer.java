/*
 * Shows one configured video in one of three players, chosen by selected_url_type. "1" uses a
 * YouTube player fed the id taken from the link, "3" uses a VideoView streaming the URL directly,
 * and "2" uses a WebView that embeds the URL in an iframe. The constructor round-trips the
 * configuration object through the shared Gson instance into Model. setDataOnView runs once the
 * view fields are bound; it makes the chosen player visible and hides the others, while any other
 * type value changes nothing. muted and auto_playing apply in the YouTube and VideoView paths,
 * loop only in the VideoView path, and setup failures show default_image instead.
 */
package com.drarovel.shopify.holders.landing;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.drarovel.shopify.applications.MainApplication;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.YouTubePlayerInitListener;

public class HolderVedioPlayer {
    private LayoutInflater mInflater;
    Context mContext;
    VideoView videoPlayer;
    YouTubePlayerView youTubePlayerView;
    WebView webview;
    TextView error_text;
    LinearLayout root_container ;
    ImageView default_image ;
    TextView headerText;
    Model  model;

    public HolderVedioPlayer(Context context, Object o) {
        mContext = context ;
        try {
            // Serializing and reading back converts the loose configuration object into Model.
            String data = MainApplication.getGsonObj().toJson(o);
            model = MainApplication.getGsonObj().fromJson(""+data, Model.class);
        } catch (Exception e) {
            if (error_text != null && root_container != null) {
                error_text.setVisibility(View.VISIBLE);
                root_container.setVisibility(View.GONE);
                error_text.setText(e.getMessage()+"");
            }
        }
    }

    void setDataOnView(){
        // The try covers only the synchronous setup; exceptions thrown later inside the player
        // callbacks are not caught here.
        try{
            // selected_url_type is compared as text; a null model or type throws here and falls to
            // the catch, which shows default_image.
            if( model.selected_url_type.equals("1")){
                webview.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                youTubePlayerView.setVisibility(View.VISIBLE);
                default_image.setVisibility(View.GONE);
                // Video id is the "v" parameter of the link, or its last path segment for short links
                Uri videoUri = Uri.parse(model.getUrl());
                // For a link whose query has v=abc123, the id is abc123; for a short link whose
                // path ends in /abc123, the last segment abc123 is used.
                String url = videoUri.getQueryParameter("v") != null ? videoUri.getQueryParameter("v") : videoUri.getLastPathSegment();
                // The player initializes asynchronously, so loading the video waits until onReady
                // fires on the initialized player.
                youTubePlayerView.initialize(new YouTubePlayerInitListener() {
                    @Override
                    public void onInitSuccess(@NonNull  YouTubePlayer initializedYouTubePlayer) {
                        initializedYouTubePlayer.addListener(new AbstractYouTubePlayerListener() {
                            @Override
                            public void onReady() {
                                // The video is loaded from second 0; auto_playing then decides
                                // between play and pause.
                                initializedYouTubePlayer.loadVideo(""+url, 0);
                                model.isLoop();
                                if(model.auto_playing){
                                    initializedYouTubePlayer.play();
                                }else {
                                    initializedYouTubePlayer.pause();
                                }
                                if(model.muted){
                                    initializedYouTubePlayer.setVolume(0);
                                }
                            }
                        });
                    }
                }, true);
            }else if(model.selected_url_type.equals("3")){
                webview.setVisibility(View.GONE);
                default_image.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.GONE);
                Uri uri = Uri.parse(model.getUrl());
                videoPlayer.setVideoURI(uri);
                // Looping, start and volume are applied in onPrepared, because the MediaPlayer is
                // handed over only once the stream is prepared. Without auto_playing, the video
                // stays stopped.
                videoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if(model.isLoop()){
                            mp.setLooping(true);
                        }
                        if(model.auto_playing){
                            videoPlayer.start();
                        }
                        if(model.muted){
                            // Both the left and right channel volumes are set to 0.
                            mp.setVolume(0, 0);
                        }
                    }
                });
            }else if(model.selected_url_type.equals("2")){
                webview.setVisibility(View.VISIBLE);
                default_image.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.GONE);
                youTubePlayerView.setVisibility(View.GONE);

                // The iframe is fixed at 375 by 200 inside the page. htmlEncode escapes quotes,
                // angle brackets and ampersands in the URL so it stays inside the src attribute.
                String iframeStart = "<html><body><iframe width=\"375\" height=\"200\"";
                String iframeSrc = "src=\""+TextUtils.htmlEncode(model.getUrl()+"?player_id=player")+"\" frameborder=\"0\" allowfullscreen></iframe></body></html>";
                String video= iframeStart+iframeSrc;

                // Pages the frame navigates to load inside this same WebView; returning true tells
                // the WebView the request has been handled.
                webview.setWebViewClient(new WebViewClient() {

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        view.loadUrl(request.getUrl().toString());
                        return true;
                    }
                });
                WebSettings webSettings = webview.getSettings();
                // JavaScript is enabled so that the embedded player page can run its scripts.
                webSettings.setJavaScriptEnabled(true);

                // loadData takes the HTML markup itself, with no base URL.
                webview.loadData(video,"text/html","utf-8");
            }
        }catch (Exception e){
            // The webview's visibility is left as it was before the failure.
            videoPlayer.setVisibility(View.GONE);
            youTubePlayerView.setVisibility(View.GONE);
            default_image.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Gson target for the video block; booleans missing from the data stay false.
     */
    class Model{
        private String url;
        private String on_action;
        private String on_action_id;
        private boolean muted;
        private boolean loop;
        private boolean auto_playing;
        /**
         * Player selector held as text: "1", "2" or "3".
         */
        private String selected_url_type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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

        public boolean isMuted() {
            return muted;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }

        public boolean isLoop() {
            return loop;
        }

        public void setLoop(boolean loop) {
            this.loop = loop;
        }

        public boolean isAuto_playing() {
            return auto_playing;
        }

        public void setAuto_playing(boolean auto_playing) {
            this.auto_playing = auto_playing;
        }

        public String getSelected_url_type() {
            return selected_url_type;
        }

        public void setSelected_url_type(String selected_url_type) {
            this.selected_url_type = selected_url_type;
        }
    }
}
