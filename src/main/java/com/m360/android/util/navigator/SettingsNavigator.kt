/*
 * Opens the system app-details settings screen for this app's own package name.
 */
package com.m360.android.util.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

class SettingsNavigator @Inject constructor(
	private val context: Context,
) {

	fun navigateToSettings() {
		context.startActivity(
			Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts(
					"package",
					context.packageName,
					null,
				),
			).apply {
				// NEW_TASK is needed because the injected Context may not be an Activity.
				addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			},
		)
	}
}
