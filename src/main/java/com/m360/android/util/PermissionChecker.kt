/*
 * Checks and requests runtime permissions for the activity it wraps; the result comes back to that
 * activity under REQUEST_PERMISSION.
 */
package com.m360.android.util

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and requests runtime permissions for one activity.
 */
class PermissionChecker(private val activity: Activity) {

    fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Asks the system for the permission and tells whether it looks permanently denied (the
     * system no longer shows a rationale).
     */
    fun request(permission: String): Boolean {
        // Read before the request, so it reflects the state before this prompt.
        val isPermanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        ActivityCompat.requestPermissions(activity, arrayOf(permission), REQUEST_PERMISSION)
        return isPermanentlyDenied
    }

    private companion object {
        /**
         * The request code under which the activity receives the permission result.
         */
        const val REQUEST_PERMISSION = 7100
    }
}
