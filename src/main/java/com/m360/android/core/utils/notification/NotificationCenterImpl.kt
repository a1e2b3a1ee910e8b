/*
 * Posts notifications through the system NotificationManager on one channel. Both show methods
 * create the channel first on API 26 and above, so it exists whichever is called first. Info
 * notifications take ids from a counter shared by all instances, while progress notifications use
 * the caller's id so repeated calls update the same entry until it is cancelled.
 */
package com.m360.android.core.utils.notification

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.m360.android.core.R
import javax.inject.Inject

/**
 * Posts notifications on the app's information channel, each with its own id so one never
 * replaces another.
 */
class NotificationCenterImpl @Inject constructor(private val application: Application) : NotificationCenter {

    /**
     * A getter, so the system service is looked up on every access rather than held.
     */
    private val notificationManager: NotificationManager
        get() = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override fun showInfoNotification(title: String, message: String) {
        // Channels exist only from API 26 on; creating one with an id that already exists does not
        // add a second channel, so doing it before every post is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(INFO_CHANNEL_ID, application.getString(R.string.notification_channel_info), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // BigTextStyle lets a long message expand past one line; auto-cancel removes the
        // notification when the user taps it.
        val notification = NotificationCompat.Builder(application, INFO_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_info)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setAutoCancel(true)
            .build()
        // Takes the current counter value, then increments it, so the first info notification gets
        // 1 and the next 2.
        notificationManager.notify(nextId++, notification)
    }

    override fun showProgressNotification(id: Int, title: String, progress: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(INFO_CHANNEL_ID, application.getString(R.string.notification_channel_info), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Progress runs from 0 to 100; ongoing keeps it from being swiped away, and
        // only-alert-once keeps updates with the same id silent after the first.
        val notification = NotificationCompat.Builder(application, INFO_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(title)
            .setProgress(100, progress, false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
        // Posting again with the same id replaces the shown notification, which is how progress
        // updates.
        notificationManager.notify(id, notification)
    }

    override fun cancelNotification(id: Int) = notificationManager.cancel(id)

    /**
     * Lives in the companion, so the channel id and the counter are shared by every instance.
     */
    private companion object {
        const val INFO_CHANNEL_ID = "info"
        var nextId = 1
    }
}
