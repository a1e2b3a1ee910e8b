/*
 * Each login flow is driven across its activities and fragments, with every step waited on through
 * waitUntil. Started screens are read by popping intents from Robolectric's shadow queue.
 * startedScreen pops the next one, and the Landing test hands results back by hand. Sign-in state
 * is checked through the AuthenticationDao held by Koin. The forgotten-password test captures
 * standard output to obtain the reset token the server prints.
 */
package com.m360.android.login

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.m360.android.AppTest
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.LoginActivity
import com.m360.android.login.ui.login.LoginV2Activity
import com.m360.android.login.ui.login.changeforgottenpassword.ChangeForgottenPasswordActivity
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordActivity
import com.m360.android.login.ui.login.email.view.EmailFragment
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordActivity
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordFragment
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.login.config.LoginConfig
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The login screens on the app's own wiring, against the stand-in server. A single Compose screen
 * per class (reset password here): a second one in the same JVM is not redrawn after its first frame.
 */
class LoginAppTest : AppTest() {

    /**
     * Reads the current text of a TextView by its id, as a plain String.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Waits until this activity has asked to start another one, then returns that screen's class
     * name. The peek leaves the intent queued, while nextStartedActivity removes it, so a second
     * call would see the start that follows.
     */
    private fun Activity.startedScreen(): String? {
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity.component?.className
    }

    /**
     * Reads the mail stored with the current authentication. It is null when no authentication is
     * stored.
     */
    private val signedInMail get() = GlobalContext.get().get<AuthenticationDao>().getAuthentication()?.mail

    @Test(timeout = 60_000)
    fun `logged out, Landing opens the login, a wrong password shows its error, the right one opens Home`() {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        // With no one signed in, Landing's first act is to start the login. That intent is kept so
        // the login's result can later be handed back against it.
        waitUntil { shadowOf(landing).peekNextStartedActivity() != null }
        val loginIntent = shadowOf(landing).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, loginIntent.component?.className)

        // The login is built from the exact intent Landing sent, so it starts in the mode Landing
        // asked for.
        val activity = Robolectric.buildActivity(LoginActivity::class.java, loginIntent).setup().get()
        // Typing only begins once the loading view is hidden, so the first load cannot overwrite
        // the typed mail.
        waitUntil { !activity.findViewById<View>(R.id.loadingView).isShown }
        activity.findViewById<EditText>(R.id.emailField).setText(ALICE)
        activity.findViewById<Button>(R.id.nextButton).performClick()
        // The ?. covers the moment the password step has not yet been inflated, when the view
        // lookup returns null.
        waitUntil { activity.findViewById<View>(R.id.password_field)?.isShown == true }
        // The password step echoes the mail entered on the previous step.
        assertEquals(ALICE, activity.text(R.id.email))

        activity.findViewById<EditText>(R.id.password_field).setText("not-it")
        activity.findViewById<Button>(R.id.button_next).performClick()
        waitUntil { activity.findViewById<View>(R.id.passwordError).visibility == View.VISIBLE }
        // A wrong password keeps the user on the password step and shows its error in place.
        assertEquals("Wrong login or password.", activity.text(R.id.passwordError))

        // The forgotten password page, left, returns to the password page below it.
        activity.findViewById<View>(R.id.passwordForgotten).performClick()
        // Steps are fragments swapped inside frameLayout, so the current step is whatever fragment
        // that container holds.
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is ResetPasswordFragment }
        (activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as ResetPasswordFragment).presenter.onBackButtonClick()
        waitUntil { activity.findViewById<View>(R.id.password_field)?.isShown == true }
        // A single back-stack entry remains after leaving the reset page, so that page was popped
        // rather than left stacked.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        activity.findViewById<EditText>(R.id.password_field).setText(ALICE_PASSWORD)
        activity.findViewById<Button>(R.id.button_next).performClick()
        // A successful login finishes the activity with RESULT_OK.
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Results are not delivered between activities built separately, so Landing receives the
        // login's result by hand. It then goes on to start Home.
        shadowOf(landing).receiveResult(loginIntent, Activity.RESULT_OK, null)
        assertEquals(HomeActivity::class.java.name, landing.startedScreen())
    }

    @Test(timeout = 60_000)
    fun `with login V2 on, Landing opens the Compose login`() {
        // The flag is set in the debug config source before Landing is built, so Landing's choice
        // of login screen sees it.
        GlobalContext.get().get<DebugConfigSource>().setValue(LoginConfig.isV2Enabled, true)
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        assertEquals(LoginV2Activity::class.java.name, landing.startedScreen())
    }

    @Test(timeout = 60_000)
    fun `reset password, an empty mail shows its error, a known one the success banner, then back to login`() {
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        // The reset activity holds exactly one fragment. single() fails the test if it holds none
        // or several.
        val fragment = (activity as FragmentActivity).supportFragmentManager.fragments.single() as ResetPasswordFragment
        // Passing an empty mail straight to the presenter triggers its validation error without
        // any typing.
        fragment.presenter.onMailValidated("")
        waitUntil { "Enter a valid email address." in activity.window.decorView.composeNodes().texts() }

        // The mail field has no test tag, so it is found as the first node that accepts text.
        activity.window.decorView.composeNodes().typeInFirstField(ALICE)
        activity.window.decorView.composeNodes().click("Send reset link")
        val success = "If an account exists for this email, a reset link has been sent to it."
        waitUntil { success in activity.window.decorView.composeNodes().texts() }

        // Confirming the success banner leads back to the classic login activity.
        fragment.presenter.onSuccessConfirmationValidated()
        assertEquals(LoginActivity::class.java.name, activity.startedScreen())
    }

    @Test(timeout = 60_000)
    fun `opened from a reset link, back from the reset step and then from the password step ends on the email step`() {
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        // Landing serves only as the Context for the intent. The flag opens the login directly on
        // its reset-password step.
        val login = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.newResetPasswordIntent(landing, true)).setup().get()
        // The lambda reads the container afresh on each call, so every check sees the fragment
        // currently shown.
        val shown = { login.supportFragmentManager.findFragmentById(R.id.frameLayout) }

        (shown() as ResetPasswordFragment).presenter.onBackButtonClick()
        // With no mail given yet, the password step sends the user on to the email step.
        waitUntil { shown() is EmailFragment }
        // Comparing exact classes rejects any subclass of EmailFragment.
        assertEquals(EmailFragment::class.java, shown()!!::class.java)
    }

    @Test(timeout = 60_000)
    fun `change the temporary password with the consent box`() {
        // This account signs in with a temporary password, which the change-password screen
        // expects.
        signIn(BOB, BOB_PASSWORD)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        val consent = activity.findViewById<CheckBox>(R.id.legalConsentButton)
        // The consent box's label is filled asynchronously. Waiting for it ensures the screen has
        // finished loading before the fields are typed.
        waitUntil { consent.text.contains("terms of use") }
        activity.findViewById<EditText>(R.id.oldPassword).setText(BOB_PASSWORD)
        activity.findViewById<EditText>(R.id.newPassword1).setText("Bob-new-10")
        activity.findViewById<EditText>(R.id.newPassword2).setText("Bob-new-10")
        activity.findViewById<Button>(R.id.confirm).performClick()
        // The dialog is read right after the click with no wait, so the click itself raises it
        // when consent is missing.
        assertEquals("Please accept the terms of use to go on.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        // With consent checked, the same fields now pass and the screen finishes with RESULT_OK.
        consent.isChecked = true
        activity.findViewById<Button>(R.id.confirm).performClick()
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test(timeout = 60_000)
    fun `account creation asks for the names, then creates the account and opens Home`() {
        // The params carry, among others, the mail that later appears as the signed-in mail.
        val params = AccountCreationParams("northwind-signup", "en", "erin@northwind.example", "c-northwind", null)
        val activity = Robolectric.buildActivity(AccountCreationActivity::class.java, AccountCreationActivity.newIntent(app, params))
            .setup().get()
        activity.findViewById<EditText>(R.id.password).setText("Erin-pass-1")
        activity.findViewById<Button>(R.id.confirm).performClick()
        // An empty first name is reported at once on confirm, and no account is created.
        assertEquals("This field is required.", activity.text(R.id.firstNameError))

        activity.findViewById<EditText>(R.id.firstName).setText("Erin")
        activity.findViewById<EditText>(R.id.lastName).setText("Moss")
        activity.findViewById<Button>(R.id.confirm).performClick()
        assertEquals(HomeActivity::class.java.name, activity.startedScreen())
        // Creating the account also signs it in, so the stored authentication carries the params'
        // mail.
        assertEquals("erin@northwind.example", signedInMail)
    }

    @Test(timeout = 60_000)
    fun `change a forgotten password with the token of the reset link, then Home`() {
        // The stand-in server prints the token it would have sent by mail.
        val printed = ByteArrayOutputStream()
        // Standard output is swapped for a stream into a buffer while the reset request runs. The
        // original stream is put back right after.
        val out = System.out
        System.setOut(PrintStream(printed, true))
        runBlocking { GlobalContext.get().get<AccountApi>().resetPassword(ALICE) }
        System.setOut(out)
        // The token is everything after the first colon-and-space in the captured output, with
        // surrounding whitespace trimmed.
        val token = printed.toString().substringAfter(": ").trim()

        val activity = Robolectric.buildActivity(
            ChangeForgottenPasswordActivity::class.java,
            ChangeForgottenPasswordActivity.createIntent(app, token),
        ).setup().get()
        activity.findViewById<EditText>(R.id.newPassword).setText("Alice-new-1")
        activity.findViewById<EditText>(R.id.newPasswordConfirmation).setText("Alice-new-1")
        // The confirm button is enabled asynchronously after both password fields are filled.
        waitUntil { activity.findViewById<Button>(R.id.confirm).isEnabled }
        activity.findViewById<Button>(R.id.confirm).performClick()
        assertEquals(HomeActivity::class.java.name, activity.startedScreen())
        // Setting the new password through the token also signs the account in.
        assertEquals(ALICE, signedInMail)
    }
}
