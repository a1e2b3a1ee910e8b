/*
 * Turns a check-in request into a browser intent for the attendance sheet's web page. The address
 * is built from the app URL configured in Koin, read again on every call.
 */
package com.m360.android.classroom.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.m360.mobile.classroom.navigation.ClassroomNavigation
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The app has no check-in screen: the attendance sheet opens on the platform's web app, in the
 * browser.
 */
class ContextClassroomNavigator(private val context: Context) : ClassroomNavigator, KoinComponent {

    override fun navigate(classroomNavigation: ClassroomNavigation) {
        when (classroomNavigation) {
            is ClassroomNavigation.NavigateToCheckIn -> {
                // The id is percent-encoded so it stays one path segment, e.g. a/b becomes a%2Fb.
                // appUrl must end with a slash, since none is added before the path.
                val url = get<UrlConfig>().appUrl + "attendance-sheets/" + Uri.encode(classroomNavigation.attendanceSheetId.raw)
                try {
                    // NEW_TASK is needed because the held context may not be an Activity.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // No browser installed: the slot stays as it is.
                }
            }
        }
    }
}
