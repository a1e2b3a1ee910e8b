/*
 * Opens the reset-password flow, choosing the dedicated screen or the older login screen's reset
 * mode from a config flag, and passes whether to show an invalid-link error.
 */
package com.m360.android.login.navigation

import android.app.Activity
import android.content.Intent
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordActivity
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.login.config.LoginConfig
import com.m360.mobile.login.navigation.ResetPasswordNavigation
import com.m360.mobile.login.navigation.ResetPasswordNavigator

internal class ActivityResetPasswordNavigator(
  private val activity: Activity,
  private val configRepository: ConfigRepository
) : ResetPasswordNavigator {
  override fun navigate(navigation: ResetPasswordNavigation) {
    val intent = if (configRepository.getConfigValue(LoginConfig.isV2Enabled)) {
      ResetPasswordActivity.newIntent(activity, navigation.showInvalidLinkError)
    } else {
      LoginActivity.newResetPasswordIntent(activity, navigation.showInvalidLinkError)
    }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    // Both intents carry new-task and clear-task flags, so this screen replaces any earlier ones
    // and back does not return to them.
    activity.startActivity(intent)
  }
}
