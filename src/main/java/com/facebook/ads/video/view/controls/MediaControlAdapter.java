/*
 * Lets a standard Android MediaController drive an ExoVideoView. Position, duration, pause, seek
 * and start go through the view, while buffering, audio session and playing state read the view's
 * player field directly and fall back to 0 or false while it is null.
 */
package com.facebook.ads.video.view.controls;

import android.widget.MediaController;

import com.facebook.ads.VideoStartReason;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Media controls adaptor for ExoVideo view
 */
public class MediaControlAdapter implements MediaController.MediaPlayerControl {

  public final ExoVideoView exoVideoView;

  public MediaControlAdapter(ExoVideoView exoVideoView) {
    this.exoVideoView = exoVideoView;
  }

  @Override
  public boolean canPause() {
    // Pause and both seek directions are always offered, whatever the current media.
    return true;
  }

  @Override
  public boolean canSeekBackward() {
    return true;
  }

  @Override
  public boolean canSeekForward() {
    return true;
  }

  @Override
  public int getAudioSessionId() {
    SimpleExoPlayer player = exoVideoView.player;
    return player != null ? player.getAudioSessionId() : 0;
  }

  @Override
  public int getBufferPercentage() {
    SimpleExoPlayer player = exoVideoView.player;
    return player != null ? player.getBufferedPercentage() : 0;
  }

  @Override
  public int getCurrentPosition() {
    return exoVideoView.getCurrentPosition();
  }

  @Override
  public int getDuration() {
    return exoVideoView.getDuration();
  }

  @Override
  public boolean isPlaying() {
    SimpleExoPlayer player = exoVideoView.player;
    // Reads the play-when-ready flag rather than the playback state, so this also reports true
    // while the player is buffering.
    return player != null && player.getPlayWhenReady();
  }

  @Override
  public void pause() {
    exoVideoView.pause();
  }

  @Override
  public void seekTo(int duration) {
    exoVideoView.seekTo(duration);
  }

  @Override
  public void start() {
    // Every start made through the controller is tagged USER_STARTED.
    exoVideoView.start(VideoStartReason.USER_STARTED);
  }
}
