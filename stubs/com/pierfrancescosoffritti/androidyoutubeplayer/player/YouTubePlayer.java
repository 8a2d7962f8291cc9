// Stand-in for the YouTube player library: reports ready to its listeners; it plays nothing.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.os.Handler;
import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

public class YouTubePlayer {

    YouTubePlayer() {
    }

    public void addListener(AbstractYouTubePlayerListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onReady);
    }

    /**
     * No-op; the library loads the video.
     */
    public void loadVideo(String videoId, float startSeconds) {
    }

    public void play() {
    }

    public void pause() {
    }

    public void setVolume(int volumePercent) {
    }
}
