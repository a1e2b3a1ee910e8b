/*
 * Turns an ExternalNavigation into an Android action. A Download is enqueued with the system
 * DownloadManager, and a DeepLink starts DeepLinkActivity with the path as its data. The context
 * comes from the function given at construction and is read anew on every navigate call, not kept.
 */
package com.m360.android.util.navigator

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.Fragment
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.mobile.util.navigation.ExternalNavigation

/**
 * Carries out navigation that leaves the screen: downloads go to the system download manager, deep
 * links are opened by this app.
 */
class AndroidExternalNavigator(
    private val contextProvider: () -> Context,
) {
    constructor(activity: Activity) : this(ActivityContextProvider(activity))

    constructor(fragment: Fragment) : this(FragmentContextProvider(fragment))

    fun navigate(navigation: ExternalNavigation?) {
        // The context is fetched before the when, even for a null navigation.
        val context = contextProvider()
        // The file is saved under the public Downloads directory with fileName, which is also the
        // notification title, and the notification stays after completion. If the DownloadManager
        // service is missing, the safe call makes the download a no-op.
        when (navigation) {
            is ExternalNavigation.Download -> context.getSystemService(DownloadManager::class.java)?.enqueue(
                DownloadManager.Request(Uri.parse(navigation.url))
                    .setTitle(navigation.fileName)
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, navigation.fileName),
            )

            // A path of the app's own links ("/catalog") has no scheme to match a filter: the link screen is named.
            is ExternalNavigation.DeepLink -> context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(navigation.path), context, DeepLinkActivity::class.java),
            )

            // A null navigation does nothing.
            null -> Unit
        }
    }
}
