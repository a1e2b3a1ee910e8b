package com.m360.android.login

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.m360.android.login.R
import com.m360.android.login.navigation.ActivityLoginNavigator
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.login.LoginV2Activity
import com.m360.android.login.ui.login.changeforgottenpassword.ChangeForgottenPasswordActivity
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordActivity
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordActivity
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment
import com.m360.mobile.login.config.LoginConfig
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.mobile.login.navigation.LoginNavigation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/**
 * The view-based login screens and the reset password screen, against the stand-in platform.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    private val koin = LoginScreensTestKoin()

    @After
    fun tearDown() = koin.stop()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test(timeout = 60_000)
    fun `legacy login, the email step then the password step, a wrong password shows its error`() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        waitUntil { !activity.findViewById<View>(R.id.loadingView).isShown }
        activity.findViewById<EditText>(R.id.emailField).setText("alice@northwind.example")
        activity.findViewById<Button>(R.id.nextButton).performClick()
        waitUntil { activity.findViewById<View>(R.id.password_field)?.isShown == true }
        assertEquals("alice@northwind.example", activity.text(R.id.email))

        activity.findViewById<EditText>(R.id.password_field).setText("not-it")
        activity.findViewById<Button>(R.id.button_next).performClick()
        waitUntil { activity.findViewById<View>(R.id.passwordError).visibility == View.VISIBLE }
        assertEquals("Wrong login or password.", activity.text(R.id.passwordError))

        activity.findViewById<EditText>(R.id.password_field).setText("Welcome2024")
        activity.findViewById<Button>(R.id.button_next).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test(timeout = 60_000)
    fun `the login navigator opens the screen the config asks for`() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityLoginNavigator(host, GlobalContext.get().get()).navigate(LoginNavigation())
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        koin.config[LoginConfig.isV2Enabled.id] = true
        ActivityLoginNavigator(host, GlobalContext.get().get()).navigate(LoginNavigation())
        assertEquals(LoginV2Activity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test(timeout = 60_000)
    fun `reset password, an empty mail shows its error, a known one the success banner, then back to login`() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.single() as ResetPasswordFragment
        fragment.presenter.onMailValidated("")
        waitUntil { "Enter a valid email address." in activity.window.decorView.composeNodes().texts() }

        activity.window.decorView.composeNodes().typeInFirstField("alice@northwind.example")
        activity.window.decorView.composeNodes().click("Send reset link")
        val success = "If an account exists for this email, a reset link has been sent to it."
        waitUntil { success in activity.window.decorView.composeNodes().texts() }

        fragment.presenter.onSuccessConfirmationValidated()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test(timeout = 60_000)
    fun `change the temporary password with the consent box`() {
        runBlocking { GlobalContext.get().get<LoginWithPasswordInteractor>().execute("bob@northwind.example", "Bob-secret-9", true) }
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val consent = activity.findViewById<CheckBox>(R.id.legalConsentButton)
        waitUntil { consent.text.contains("terms of use") }
        activity.findViewById<EditText>(R.id.oldPassword).setText("Bob-secret-9")
        activity.findViewById<EditText>(R.id.newPassword1).setText("Bob-new-10")
        activity.findViewById<EditText>(R.id.newPassword2).setText("Bob-new-10")
        activity.findViewById<Button>(R.id.confirm).performClick()
        assertEquals("Please accept the terms of use to go on.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        consent.isChecked = true
        activity.findViewById<Button>(R.id.confirm).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test(timeout = 60_000)
    fun `account creation asks for the names, then creates the account and goes to main`() {
        val params = AccountCreationParams("northwind-signup", "en", "erin@northwind.example", "c-northwind", null)
        val activity = Robolectric.buildActivity(
            AccountCreationActivity::class.java,
            AccountCreationActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), params),
        ).setup().get()
        activity.findViewById<EditText>(R.id.password).setText("Erin-pass-1")
        activity.findViewById<Button>(R.id.confirm).performClick()
        assertEquals("This field is required.", activity.text(R.id.firstNameError))

        activity.findViewById<EditText>(R.id.firstName).setText("Erin")
        activity.findViewById<EditText>(R.id.lastName).setText("Moss")
        activity.findViewById<Button>(R.id.confirm).performClick()
        waitUntil { koin.routedToMain.isNotEmpty() }
        assertEquals("erin@northwind.example", koin.authentication?.mail)
    }

    @Test(timeout = 60_000)
    fun `change a forgotten password with the token of the reset link`() {
        val printed = ByteArrayOutputStream()
        val out = System.out
        System.setOut(PrintStream(printed, true))
        runBlocking { GlobalContext.get().get<com.m360.mobile.account.data.api.AccountApi>().resetPassword("alice@northwind.example") }
        System.setOut(out)
        val token = printed.toString().substringAfter(": ").trim()

        val activity = Robolectric.buildActivity(
            ChangeForgottenPasswordActivity::class.java,
            ChangeForgottenPasswordActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), token),
        ).setup().get()
        activity.findViewById<EditText>(R.id.newPassword).setText("Alice-new-1")
        activity.findViewById<EditText>(R.id.newPasswordConfirmation).setText("Alice-new-1")
        waitUntil { activity.findViewById<Button>(R.id.confirm).isEnabled }
        activity.findViewById<Button>(R.id.confirm).performClick()
        waitUntil { koin.routedToMain.isNotEmpty() }
        assertEquals("alice@northwind.example", koin.authentication?.mail)
    }
}
