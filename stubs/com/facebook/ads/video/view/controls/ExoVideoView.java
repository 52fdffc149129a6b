package com.facebook.ads.video.view.controls;

import android.content.Context;
import android.view.View;
import com.facebook.ads.VideoStartReason;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for an ad network SDK internal (an ad service, not rebuilt here): the video view of an ad, over its player.
 */
public class ExoVideoView extends View {
    public SimpleExoPlayer player;
    public VideoStartReason startReason = VideoStartReason.NOT_STARTED;

    public ExoVideoView(Context context) {
        super(context);
    }

    public int getCurrentPosition() {
        return player == null ? 0 : (int) player.getCurrentPosition();
    }

    public int getDuration() {
        return player == null ? 0 : (int) player.getDuration();
    }

    public void start(VideoStartReason reason) {
        startReason = reason;
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
        }
    }
}
