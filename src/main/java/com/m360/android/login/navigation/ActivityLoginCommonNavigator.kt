/*
 * Turns shared login navigation commands into Android actions on one host activity. SSO URLs open
 * in a themed Custom Tab, the logged-in route finishes the host with RESULT_OK, the refresh route
 * launches the password change screen through a result launcher, and the forgotten-password route
 * starts the reset screen. A successful password change feeds back into the same logged-in route,
 * so both paths end the host the same way.
 */
package com.m360.android.login.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.m360.android.login.R
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordActivity
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordActivity
import com.m360.mobile.login.navigation.LoginCommonNavigation
import com.m360.mobile.login.navigation.LoginCommonNavigator
import com.m360.mobile.util.log.log

internal class ActivityLoginCommonNavigator(
  private val activity: ComponentActivity
) : LoginCommonNavigator {

  /**
   * Registered in the constructor because AndroidX only allows result registration before the
   * activity is started, so this navigator must be built early, such as in onCreate.
   */
  private val refreshPassword: ActivityResultLauncher<Unit> =
    activity.registerForActivityResult(ChangePasswordContract()) { isSucceed ->
      if (isSucceed == true) {
        // Only a RESULT_OK from the change screen ends the host; a cancel or failure leaves the
        // user on the current screen.
        routeToLoggedIn()
      }
    }

  override fun navigate(navigation: LoginCommonNavigation) {
    when (navigation) {
      is LoginCommonNavigation.RouteToSso -> handleSsoUrl(navigation.ssoUrl)
      is LoginCommonNavigation.RouteToLoggedIn -> routeToLoggedIn()
      is LoginCommonNavigation.RouteToRefreshPassword -> routeToRefreshPassword()
      is LoginCommonNavigation.RouteToChangeForgottenPassword -> routeToChangeForgottenPassword(navigation.login)
    }
  }

  private fun routeToChangeForgottenPassword(login: String) {
    activity.startActivity(
      ResetPasswordActivity.newIntent(activity, false, login)
    )
  }

  private fun routeToRefreshPassword() {
    refreshPassword.launch(Unit)
  }

  private fun routeToLoggedIn() {
    // The result is set before finish so the caller receives RESULT_OK.
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
  }

  private fun handleSsoUrl(ssoUrl: String) {
    val uri = Uri.parse(ssoUrl)
    @ColorInt val color = ContextCompat.getColor(activity, R.color.authBackground)

    CustomTabsIntent.Builder()
      .setDefaultColorSchemeParams(
        CustomTabColorSchemeParams.Builder()
          .setToolbarColor(color)
          .build()
      )
      .build()
      .apply {
        // Tells the opened page that the request came from this app's package.
        intent.putExtra(
          Intent.EXTRA_REFERRER,
          Uri.parse("android-app://${activity.packageName}")
        )
      }.run {
        // If no app can show the URL, the failure is logged and a short toast appears instead of a
        // crash.
        try {
          launchUrl(activity, uri)
        } catch (exception: ActivityNotFoundException) {
          log(exception)
          Toast.makeText(activity, R.string.browser_not_found, Toast.LENGTH_SHORT).show()
        }
      }
  }

  private class ChangePasswordContract : ActivityResultContract<Unit, Boolean>() {
    override fun createIntent(context: Context, input: Unit): Intent =
      ChangePasswordActivity.newIntent(context)

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean =
      resultCode == Activity.RESULT_OK
  }
}
