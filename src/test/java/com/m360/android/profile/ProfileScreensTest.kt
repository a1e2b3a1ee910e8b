package com.m360.android.profile

import com.m360.android.AppTest
import com.m360.android.navigation.awaitMain
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.settings.view.SettingsActivity
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import com.m360.android.profile.myprofile.MyProfileActivity
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The profile screens on the app's wiring against the stand-in server, signed in as alice: her own
 * profile opens the settings, whose log out leads back to Landing; another user's profile blocks him.
 */
class ProfileScreensTest : AppTest() {

    @Test
    fun `my profile shows the user and opens the settings, which log out`() {
        signIn()
        val profile = Robolectric.buildActivity(MyProfileActivity::class.java).setup().get()
        awaitMain { "Alice Martin" in profile.texts() }

        profile.click("SETTINGS")
        assertEquals(SettingsActivity::class.java.name, shadowOf(profile).nextStartedActivity?.component?.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        awaitMain { "Log out" in settings.texts() }
        settings.click("Log out")
        assertEquals(LandingActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
        assertFalse(GlobalContext.get().get<AccountRepository>().hasAuthentication())
    }

    @Test
    fun `another user's profile shows him and blocking him closes it`() {
        signIn()
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, UserProfileActivity.createIntent(app, "u-bob")).setup().get()
        awaitMain { "Bob Lee" in profile.texts() }

        profile.click(app.getString(R.string.profile_block_user).uppercase())

        awaitMain { profile.isFinishing }
    }
}
