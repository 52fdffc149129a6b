package com.google.android.exoplayer2;

/**
 * Stand-in for a media player library (a player, not rebuilt here; its registry is not reached):
 * a clip of a given length, how much of it is buffered, where playback stands and whether it
 * plays. Nothing is decoded.
 */
public class SimpleExoPlayer {
    private final long duration;
    private final int audioSessionId;
    private long bufferedPosition;
    private long position;
    private boolean playWhenReady;

    public SimpleExoPlayer(long duration, int audioSessionId) {
        this.duration = duration;
        this.audioSessionId = audioSessionId;
    }

    public int getAudioSessionId() {
        return audioSessionId;
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = Math.min(bufferedPosition, duration);
    }

    public int getBufferedPercentage() {
        return duration <= 0 ? 0 : (int) (bufferedPosition * 100 / duration);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void seekTo(long position) {
        this.position = Math.max(0, Math.min(position, duration));
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return duration;
    }
}
