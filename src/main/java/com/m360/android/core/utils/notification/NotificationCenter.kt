package com.m360.android.core.utils.notification

/**
 * Shows the app's notifications.
 */
interface NotificationCenter {

    fun showInfoNotification(title: String, message: String)
}
