// Stand-in for the YouTube player library: reports ready to its listeners and keeps the video id
// it is given.
package com.pierfrancescosoffritti.androidyoutubeplayer.player;

import android.os.Handler;
import android.os.Looper;

import com.pierfrancescosoffritti.androidyoutubeplayer.player.listeners.AbstractYouTubePlayerListener;

public class YouTubePlayer {

    private String videoId;

    YouTubePlayer() {
    }

    public void addListener(AbstractYouTubePlayerListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onReady);
    }

    public void loadVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void play() {
    }

    public void pause() {
    }

    public void setVolume(int volumePercent) {
    }
}
