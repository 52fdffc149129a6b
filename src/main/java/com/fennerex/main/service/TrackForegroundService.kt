/*
 * Plays the looping R.raw.track as background music through the shared MediaPlayers.secondPlayer,
 * but only while AppConfig.musicOn is set. Every start command reuses that single player, creating
 * it on first use, and leaves it running. The service cannot be bound, and START_NOT_STICKY keeps
 * the system from restarting it after it is killed.
 */
package com.fennerex.main.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import app.ads.MediaPlayers
import com.fennerex.main.common.AppConfig
import com.practice.color.R

class TrackForegroundService : Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (AppConfig.musicOn) {
            if (MediaPlayers.secondPlayer != null && MediaPlayers.secondPlayer?.isPlaying!!) {
                MediaPlayers.secondPlayer?.pause()
            }

            // MediaPlayer.create returns null when the track cannot be prepared; the calls below
            // then do nothing.
            if (MediaPlayers.secondPlayer == null) {
                MediaPlayers.secondPlayer =
                    MediaPlayer.create(
                        this,
                        R.raw.track
                    )
            }

            try {
                MediaPlayers.secondPlayer?.setLooping(true);
                if (!MediaPlayers.secondPlayer?.isPlaying()!!)
                    MediaPlayers.secondPlayer?.start()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return START_NOT_STICKY
    }

}
