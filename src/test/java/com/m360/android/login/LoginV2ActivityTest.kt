/*
 * Compose login tests share launch and input helpers through an abstract base class. The base can
 * be seeded with a different server file. Every step re-reads the semantics tree through nodes and
 * waits on it with waitUntil, because the tree is rebuilt on each recomposition. The SSO case
 * starts from a seed edited by seedWithSecondSso. It then swaps the hard-coded config in Koin to
 * check the single-SSO path on a second activity.
 */
package com.m360.android.login

import android.app.Activity
import com.m360.android.AppTest
import com.m360.android.login.ui.login.LoginV2Activity
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordActivity
import com.m360.android.login.ui.login.resetpassword.view.ResetPasswordActivity
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.data.HardcodedConfigSource
import com.m360.mobile.login.config.LoginConfig
import com.m360.stubs.server.StandInServer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Path

/**
 * The Compose login on the app's own wiring, typed into and read through its semantics tree. Each
 * case is a class of its own: a second Compose screen in the same JVM is not redrawn after its
 * first frame.
 */
abstract class LoginV2Screens(seed: Path = Path.of(StandInServer.DEFAULT_SEED)) : AppTest(seed) {

    /**
     * Builds the login and returns only once the start screen is drawn and the presenter's loads
     * have finished. Without the second wait, a later click could be undone when the screen
     * resets.
     */
    protected fun launch(): LoginV2Activity {
        val activity = Robolectric.buildActivity(LoginV2Activity::class.java).setup().get()
        // Texts are upper-cased before the check, so it holds whether the button renders its label
        // in capitals or not.
        waitUntil { "LOG IN WITH SSO" in nodes(activity).texts().map { it.uppercase() } }
        // The start screen shows before its loads end, and their end resets it to START.
        waitUntil { activity.presenter.uiModel.value.ssoTitle.isNotEmpty() }
        return activity
    }

    /**
     * The node list is read afresh on each call, because a list kept from an earlier frame goes
     * stale after recomposition.
     */
    protected fun nodes(activity: Activity) = activity.window.decorView.composeNodes()

    /** Clicks the tagged button once the last input has been composed and has enabled it. */
    protected fun clickWhenEnabled(activity: Activity, tag: String) {
        // A node counts as enabled when its config lacks the Disabled property. Only a node
        // carrying the tag in that state ends the wait.
        waitUntil { nodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsProperties.Disabled !in it.config } }
        nodes(activity).clickTag(tag)
    }

    /**
     * Both fields are filled before the click, because the login button stays disabled until they
     * are.
     */
    protected fun logInWithPassword(activity: Activity, login: String, password: String) {
        nodes(activity).type("emailField", login)
        nodes(activity).type("passwordField", password)
        clickWhenEnabled(activity, "loginButton")
    }
}

class LoginV2ActivityTest : LoginV2Screens() {

    @Test(timeout = 60_000)
    fun `a default password must be changed, and forgot password opens reset password with the login`() {
        val activity = launch()
        nodes(activity).click("Log in with login and password")
        // The password field is found by searching each node's config text for the tag, as a sign
        // that the password form has been composed.
        waitUntil { nodes(activity).any { it.config.toString().contains("passwordField") } }
        logInWithPassword(activity, BOB, BOB_PASSWORD)
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // This account's password is a default one, so logging in opens ChangePasswordActivity
        // rather than finishing.
        assertEquals(ChangePasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        nodes(activity).click("Forgot your password?")
        // The previous start was already consumed by nextStartedActivity, so this peek only sees
        // the reset screen.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val reset = shadowOf(activity).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, reset.component?.className)
        // The reset screen receives the typed login in its "login" extra.
        assertEquals(BOB, reset.getStringExtra("login"))
    }
}

class LoginV2PasswordTest : LoginV2Screens() {

    @Test(timeout = 60_000)
    fun `login and password, a wrong password shows its error, the right one logs in`() {
        val activity = launch()
        nodes(activity).click("Log in with login and password")
        waitUntil { nodes(activity).any { it.config.toString().contains("passwordField") } }

        logInWithPassword(activity, ALICE, "not-it")
        // If the error never appears, the first lambda puts the screen's texts into the failure
        // message.
        waitUntil({ nodes(activity).texts() }) { "Wrong login or password." in nodes(activity).texts() }

        logInWithPassword(activity, ALICE, ALICE_PASSWORD)
        waitUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The right password finishes with RESULT_OK and stores the typed login as the
        // authentication's mail.
        assertEquals(ALICE, GlobalContext.get().get<AuthenticationDao>().getAuthentication()?.mail)
    }
}

/**
 * The seed gives this user two SSO groups, so the SSO path has to offer a choice between them.
 */
class LoginV2SsoTest : LoginV2Screens(seedWithSecondSso()) {

    @Test(timeout = 60_000)
    fun `sso, none asks for the login, several open the sheet, one opens its page`() {
        val activity = launch()
        nodes(activity).click("Log in with SSO")
        waitUntil { nodes(activity).any { it.config.toString().contains("emailField") } }

        nodes(activity).type("emailField", "chloe@northwind.example")
        nodes(activity).click("Continue")
        // More than one SSO for the mail sets showSelectSso, which opens the sheet.
        waitUntil { activity.presenter.uiModel.value.showSelectSso }
        // The sheet is composed with the page; its buttons show their labels in capitals.
        waitUntil { "SIGN IN WITH OPS ID" in nodes(activity).texts() }
        nodes(activity).click("Sign in with Ops ID")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The chosen SSO opens its identityProviderUrl from the edited seed as a view intent.
        assertEquals("http://localhost/sso/ops", shadowOf(activity).nextStartedActivity.dataString)

        // A build whose app has its own group: its single SSO opens at once.
        activity.finish()
        // The loaded module replaces the HardcodedConfigSource for the activity built next. It
        // answers with the group id only for ssoGroupId and returns null for every other
        // parameter, so those fall back to their defaults.
        GlobalContext.get().loadModules(listOf(module {
            factory<HardcodedConfigSource> {
                object : HardcodedConfigSource {
                    @Suppress("UNCHECKED_CAST")
                    override fun <Value> getValue(parameter: ConfigParameter<Value>): Value? =
                        ("g-field" as Value).takeIf { parameter == LoginConfig.ssoGroupId }
                    override fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value =
                        getValue(parameter) ?: parameter.defaultValue
                }
            }
        }))
        val single = Robolectric.buildActivity(LoginV2Activity::class.java).setup().get()
        // On timeout the presenter's current model is printed, to show which state the screen
        // reached.
        waitUntil({ single.presenter.uiModel.value }) { shadowOf(single).peekNextStartedActivity() != null }
        assertEquals("http://localhost/sso/field-team", shadowOf(single).nextStartedActivity.dataString)
        // With one SSO found through the configured group, the page opens at once and the sheet is
        // never shown.
        assertTrue(!single.presenter.uiModel.value.showSelectSso)
    }
}

/** The seed, with chloe also in a group whose SSO is mixed. */
private fun seedWithSecondSso(): Path {
    // The default seed is edited as text. Every occurrence of that exact single-group list gains
    // the second group, and a new group object goes first in each array that opens on its own
    // line. Any pattern that does not appear verbatim leaves the seed unchanged.
    val seed = Files.readString(Path.of(StandInServer.DEFAULT_SEED))
        .replace("\"groups\": [\"g-field\"]", "\"groups\": [\"g-field\", \"g-ops\"]")
        .replace(
            "\"groups\": [\n",
            "\"groups\": [\n    { \"_id\": \"g-ops\", \"name\": \"Ops\", \"companyId\": \"c-northwind\", \"sso\": " +
                "{ \"identityProviderUrl\": \"http://localhost/sso/ops\", \"mixed\": true, \"customTexts\": { \"buttonText\": \"Sign in with Ops ID\" } } },\n",
        )
    // The edited seed is written to a new temporary file, whose path is passed to AppTest.
    return Files.createTempFile("seed", ".json").also { Files.writeString(it, seed) }
}
