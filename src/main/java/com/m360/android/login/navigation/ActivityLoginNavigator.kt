/*
 * Opens the login screen, picking the V2 or the older activity from a config flag, optionally
 * clearing the task and asking for a result.
 */
package com.m360.android.login.navigation

import android.app.Activity
import android.content.Intent
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.login.LoginV2Activity
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.login.config.LoginConfig
import com.m360.mobile.login.navigation.LoginNavigation
import com.m360.mobile.login.navigation.LoginNavigator

internal class ActivityLoginNavigator(
  private val activity: Activity,
  private val configRepository: ConfigRepository
) : LoginNavigator {

  override fun navigate(navigation: LoginNavigation) {
    val intent = if (configRepository.getConfigValue(LoginConfig.isV2Enabled)) {
      // The V2 screen is not given navigation.ssoUrl; only the older screen receives it.
      LoginV2Activity.newIntent(activity)
    } else {
      LoginActivity.newIntent(activity, navigation.ssoUrl)
    }
    if (navigation.clearBackStack) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    // A non-null request code starts the screen for a result; a null one falls through to a plain
    // start.
    navigation.requestCode
      ?.let { activity.startActivityForResult(intent, it) }
      ?: activity.startActivity(intent)
  }
}
