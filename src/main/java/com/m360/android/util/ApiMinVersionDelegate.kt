/*
 * Reads this app's installed version code from the package manager on every call and compares it
 * with the minimum the API requires.
 */
package com.m360.android.util

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat

/**
 * Tells whether this build is recent enough for the API, which names the lowest version code it
 * accepts.
 */
class ApiMinVersionDelegate(private val application: Application) {

    fun isAppCompatibleWithApi(minVersion: Int): Boolean {
        val packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        // The long version code covers both the old and the new version code fields; equal to the
        // minimum counts as compatible.
        return PackageInfoCompat.getLongVersionCode(packageInfo) >= minVersion
    }
}
