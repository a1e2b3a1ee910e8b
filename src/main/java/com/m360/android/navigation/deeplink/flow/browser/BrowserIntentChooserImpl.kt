/*
 * Builds the intent that opens a url in an outside app. It pins the intent to the first matching
 * package that is neither excluded nor this app's deep-link activity.
 */
package com.m360.android.navigation.deeplink.flow.browser

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import javax.inject.Inject

/**
 * Opens the url in a browser other than the excluded packages (this app's own variants and
 * browsers that would hand the link back to it). When only excluded apps can open it, the plain
 * view intent is returned and the system decides.
 */
class BrowserIntentChooserImpl @Inject constructor(
    private val packageManager: PackageManager,
    private val packagesToExclude: List<String>,
) : BrowserIntentChooser {

    override fun getIntent(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // This app opens its own web host's links too (DeepLinkActivity): it is no browser for them.
        val browserPackage = packageManager.queryIntentActivities(intent, 0)
            .filter { it.activityInfo.name != DeepLinkActivity::class.java.name }
            .map { it.activityInfo.packageName }
            .firstOrNull { it !in packagesToExclude }
        // Copying leaves the original intent unpinned as the fallback; with matches
        // [DeepLinkActivity, an excluded package, another browser], the last one's package is
        // chosen.
        return browserPackage?.let { Intent(intent).setPackage(it) } ?: intent
    }
}
