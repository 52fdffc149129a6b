/*
 * Holds three process-wide MediaPlayer references in static fields, alongside a single shared
 * instance.
 */
package app.ads;

import android.media.MediaPlayer;

public final class MediaPlayers {
    public static MediaPlayer firstPlayer;
    public static final MediaPlayers instance = new MediaPlayers();
    public static MediaPlayer secondPlayer;
    public static MediaPlayer thirdPlayer;
}
