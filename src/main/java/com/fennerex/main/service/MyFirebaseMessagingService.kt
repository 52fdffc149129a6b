/*
 * Turns an incoming push message's data payload into a status-bar notification that opens
 * SplashActivity with the payload's "url" as an extra. onMessageReceived reads the payload and, on
 * Android O and later, ensures a high-importance channel exists. It wraps the splash intent in a
 * back-stack PendingIntent and posts the result under a fixed id. The channel and posting steps
 * run only when DeviceChecker.isSupportedDevice() returns true, and any exception inside them is
 * printed and dropped.
 */
package com.fennerex.main.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import app.digits.DeviceChecker
import app.digits.DigitNormalizer
import com.fennerex.main.ui.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.practice.color.R

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        remoteMessage.data.let {
            // Only a non-empty data payload leads to a notification. It must hold "url" and
            // "message", otherwise the `!!` throws before the try block and nothing is posted. A
            // data-only message has no notification part and is posted without a title.
            if (it.isNotEmpty()) {
                val url = it["url"]!!
                val message = it["message"]!!
                val title = remoteMessage.notification?.title

                try {
                    if (DeviceChecker.isSupportedDevice()) {
                        // The same id is used to create the channel and to build the notification;
                        // on O and later a notification posted to a channel that was never created
                        // is not shown.
                        val notificationChannelId = "my_channel_01"
                        val notificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationChannel = NotificationChannel(
                                notificationChannelId,
                                "channel",
                                NotificationManager.IMPORTANCE_HIGH
                            )
                            notificationManager?.createNotificationChannel(notificationChannel)
                        }

                        // Web url Intent
                        val notifyIntent =
                            Intent(
                                this,
                                SplashActivity::class.java
                            )
                        notifyIntent.putExtra("url", url)
                        notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                        // TaskStackBuilder adds SplashActivity's declared parent activities
                        // beneath it, so Back from the opened screen goes through them. Request
                        // code 0 with FLAG_UPDATE_CURRENT makes each new message overwrite the
                        // "url" extra of the one existing PendingIntent.
                        val pendingIntent = TaskStackBuilder.create(this).run {
                            addNextIntentWithParentStack(notifyIntent)
                            getPendingIntent(0, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
                        }

                        // The icon id is turned into a decimal string, passed through
                        // normalizeDigits and parsed back. A null result falls back to the raw id.
                        // A result that is not a number makes toInt() throw, which the catch below
                        // swallows, so no notification is posted.
                        val iconRes =
                            DigitNormalizer.instance.normalizeDigits(R.mipmap.ic_launcher.toString())

                        val icon: Int = iconRes?.toInt() ?: R.mipmap.ic_launcher

                        val notificationBuilder =
                            NotificationCompat.Builder(
                                this,
                                notificationChannelId
                            ).apply {
                                setAutoCancel(true)
                                setSmallIcon(icon)

                                setContentTitle(title)
                                setSmallIcon(icon)
                                setContentText(message)

                                // BitmapFactory returns null when a resource cannot be decoded as
                                // a bitmap, for example an XML launcher icon, and the large icon
                                // is then simply left unset.
                                val drawable = BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.ic_launcher
                                );
                                drawable?.let {
                                    setLargeIcon(
                                        BitmapFactory.decodeResource(
                                            resources,
                                            R.mipmap.ic_launcher
                                        )
                                    );
                                }
                                setContentIntent(pendingIntent)
                            }
                        // The fixed id 0 means each message replaces the previous notification
                        // instead of adding another.
                        notificationManager?.notify(0, notificationBuilder.build())
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }
    }
}
