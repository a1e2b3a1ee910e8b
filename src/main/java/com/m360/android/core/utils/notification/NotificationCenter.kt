/*
 * Callers choose ids for progress notifications and reuse them to update and then cancel; info
 * notifications take no id.
 */
package com.m360.android.core.utils.notification

/**
 * Shows the app's notifications.
 */
interface NotificationCenter {

    fun showInfoNotification(title: String, message: String)

    /** Shows, or updates in place, the ongoing notification [id] with a progress bar (0..100). */
    fun showProgressNotification(id: Int, title: String, progress: Int)

    /**
     * Removes the notification with that id; callers use it to end a progress notification.
     */
    fun cancelNotification(id: Int)
}
