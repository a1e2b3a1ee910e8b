/*
 * Drives the profile activities end to end under Robolectric. Each test signs in, builds an
 * activity and waits with awaitMain until an expected text shows. It then clicks by label or
 * invokes a Compose semantics action directly. Navigation is checked by reading the next started
 * intent from the shadow activity. Where the flow continues, the next activity is built from that
 * intent, since Robolectric does not launch it. Outcomes are also confirmed outside the UI:
 * through AccountRepository, AccountApi, a raw HttpClient request or a fresh sign-in.
 */
package com.m360.android.profile

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.m360.android.AppTest
import com.m360.android.login.composeNodes
import com.m360.android.login.ui.login.changepassword.view.ChangePasswordActivity
import com.m360.android.navigation.awaitMain
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.profile.edit.view.EditProfileActivity
import com.m360.android.profile.myprofile.MyProfileActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.login.core.interactor.LoginWithPasswordInteractor
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.util.getOrNull
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The profile screens on the app's wiring against the stand-in server, signed in as alice: her own
 * profile opens the settings, whose log out leads back to Landing, and the edit screen, which saves
 * her profile and changes her password; another user's profile blocks him.
 */
class ProfileScreensTest : AppTest() {

    @Test
    fun `my profile shows the user and opens the settings, which log out`() {
        signIn()
        // setup moves the activity through its lifecycle to resumed and visible, which starts its
        // load.
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        awaitMain { "Alice Martin" in profile.texts() }

        // Button labels are matched as displayed, in capitals.
        profile.click("SETTINGS")
        // Only the intent is checked; the settings activity is then built by hand.
        assertEquals(SettingsActivity::class.java.name, shadowOf(profile).nextStartedActivity?.component?.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        awaitMain { "Log out" in settings.texts() }
        settings.click("Log out")
        assertEquals(LandingActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        // Logging out both starts Landing and drops the stored authentication.
        assertFalse(GlobalContext.get().get<AccountRepository>().hasAuthentication())
    }

    @Test
    fun `another user's profile shows him and blocking him closes it`() {
        signIn()
        // Opens the profile of user u-bob through the activity's own intent factory.
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, UserProfileActivity.createIntent(app, "u-bob")).setup().get()
        awaitMain { "Bob Lee" in profile.texts() }

        // The block label comes from resources, upper-cased to match the button as shown.
        profile.click(app.getString(R.string.profile_block_user).uppercase())

        // Blocking closes the profile, which shows as isFinishing.
        awaitMain { profile.isFinishing }
    }

    @Test
    fun `my profile opens the edit screen, which saves the changed fields and asks before dropping one`() {
        signIn()
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        awaitMain { "Alice Martin" in profile.texts() }
        profile.click("EDIT PROFILE")
        // Kept so a result can be delivered back to the profile for this same intent at the end.
        val editIntent = shadowOf(profile).nextStartedActivity
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, editIntent).setup().get()
        awaitMain { "First name" in edit.texts() }

        // Indexes count only editable fields, in screen order; see typeInField.
        edit.typeInField(0, "Alicia")
        edit.typeInField(2, "Runs the northern sales team.")
        // Two edited fields give the counter 2 unsaved changes.
        awaitMain { "2 unsaved changes" in edit.texts() }
        edit.click("SAVE")
        awaitMain { "2 unsaved changes" !in edit.texts() }
        // Only the first name changed, so the server's full name becomes Alicia Martin.
        assertEquals("Alicia Martin", runBlocking { GlobalContext.get().get<AccountApi>().getMe() }.getOrNull()?.name)

        // A third edit, not saved, so going back must ask before it is dropped.
        edit.typeInField(4, "Sales lead")
        edit.onBackPressedDispatcher.onBackPressed()
        awaitMain { "Discard your unsaved changes?" in edit.texts() }
        edit.click("DISCARD")
        awaitMain { edit.isFinishing }
        // The result is cancelled, yet the profile must show the saved name and text, so its
        // refresh cannot depend on RESULT_OK.
        shadowOf(profile).receiveResult(editIntent, Activity.RESULT_CANCELED, null)
        awaitMain { "Alicia Martin" in profile.texts() && "Runs the northern sales team." in profile.texts() }
    }

    @Test
    fun `a save that does not reach the platform shows its error, which goes after three seconds`() {
        signIn()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, EditProfileActivity.newIntent(app)).setup().get()
        awaitMain { "First name" in edit.texts() }
        edit.typeInField(0, "Alicia")
        awaitMain { "1 unsaved change" in edit.texts() }
        // Stopping the server after the edit makes the save fail on the network.
        server.stop()
        edit.click("SAVE")
        val error = "Check your internet connection and try again."
        awaitMain { error in edit.texts() }
        // The error must also disappear without any further action.
        awaitMain { error !in edit.texts() }
    }

    @Test
    fun `a photo taken with the camera becomes the profile picture`() {
        signIn()
        // With CAMERA granted, the capture intent is started without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        awaitMain { "First name" in edit.texts() }
        // Several nodes may mention Change picture in their content description; the last one is
        // used.
        val change = edit.window.decorView.composeNodes()
            .last { "Change picture" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The described node need not be clickable itself, so its ancestors are walked up to the
        // first one with an OnClick action.
        generateSequence(change) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        // The camera writes the photo where it is asked to and answers with no data.
        val capture = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The file is written in the cache directory under the output URI's last path segment,
        // where the edit screen expects the photo.
        val output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        File(app.cacheDir, output.lastPathSegment!!).writeBytes(byteArrayOf(-1, -40, -1, -39))
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, null)

        val client: HttpClient = GlobalContext.get().get()
        // Polls the server's users/me until it reports a picture, since the upload completes
        // asynchronously.
        awaitMain { runBlocking { client.get("users/me").body<JsonObject>() }["picture"] != null }
    }

    @Test
    fun `the edit screen opens the password change, after which the new password logs in`() {
        signIn()
        val edit = Robolectric.buildActivity(EditProfileActivity::class.java).setup().get()
        awaitMain { "CHANGE PASSWORD" in edit.texts() }
        edit.click("CHANGE PASSWORD")
        // This screen uses classic views, so its widgets are found by id from the login module's
        // R.
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, shadowOf(edit).nextStartedActivity).setup().get()
        val consent = change.findViewById<CheckBox>(com.m360.android.login.R.id.legalConsentButton)
        // Waits until the consent text has loaded before filling the form.
        awaitMain { consent.text.contains("terms of use") }
        change.findViewById<EditText>(com.m360.android.login.R.id.oldPassword).setText(ALICE_PASSWORD)
        change.findViewById<EditText>(com.m360.android.login.R.id.newPassword1).setText("Spring-2025")
        change.findViewById<EditText>(com.m360.android.login.R.id.newPassword2).setText("Spring-2025")
        // The consent box must be ticked, along with both new-password fields matching.
        consent.isChecked = true
        change.findViewById<Button>(com.m360.android.login.R.id.confirm).performClick()
        awaitMain { change.isFinishing }

        // Signing in again with the new password must succeed.
        assertTrue(signIn(ALICE, "Spring-2025") is LoginWithPasswordInteractor.Response.Success)
    }

    /** Types into the n-th text field of the screen. */
    private fun Activity.typeInField(index: Int, text: String) {
        // Only nodes offering SetText are counted, so index is a position among editable fields;
        // an index past the last one throws.
        window.decorView.composeNodes().filter { SemanticsActions.SetText in it.config }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // The condition is already true, so the only effect is whatever awaitMain does on the main
        // thread before it returns.
        awaitMain { true }
    }
}
