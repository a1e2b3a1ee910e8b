package com.m360.android.navigation.program

import com.m360.android.AppTest
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Alice opens the leadership program on the app's wiring against the stand-in server: its session
 * and modules show, a module opens the modules screen; she asks for a place in it and withdraws the
 * request; a module's course downloads from its page and is removed, unless shared mode keeps it.
 */
class ProgramScreensTest : AppTest() {

    @Before
    fun signInAlice() {
        signIn()
    }

    private fun program() = Robolectric.buildActivity(ProgramActivity::class.java, ProgramActivity.createIntent(app, "ps-leadership-1")).setup().get()

    private fun firstModule() =
        Robolectric.buildActivity(ProgramModulesActivity::class.java, ProgramModulesActivity.createIntent(app, "ps-leadership-1", 0)).setup().get()

    @Test
    fun `the program lists its modules and a module opens on its page`() {
        val activity = program()
        activity.waitUntil { "Wrap-up" in activity.texts() }

        assertTrue(activity.texts().containsAll(listOf("Leadership, December", "Workplace safety", "Fire drill", "Wrap-up")))
        activity.click("Fire drill")
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ProgramModulesActivity::class.java.name, next.component!!.className)
        assertEquals(1, next.getIntExtra("position", -1))
    }

    @Test
    fun `a learner asks for a place in the session, then withdraws the request`() {
        val activity = program()
        activity.waitUntil { "Register" in activity.texts() }

        activity.click("Register")
        activity.waitUntil { "Cancel my registration request" in activity.texts() }
        activity.click("Cancel my registration request")
        activity.waitUntil { "Register" in activity.texts() }
        assertTrue(activity.texts().toString(), "Register" in activity.texts())
    }

    @Test
    fun `a module's course downloads from its page and is removed`() {
        val activity = firstModule()
        activity.waitUntil { "Download" in activity.texts() }
        assertTrue(activity.texts().containsAll(listOf("Module 1 of 3", "Workplace safety")))

        activity.click("Download")
        activity.waitUntil { "Remove download" in activity.texts() }
        activity.click("Remove download")
        activity.waitUntil { "Download" in activity.texts() }

        assertTrue(runBlocking { GlobalContext.get().get<OfflineContentRepository>().get("course-safety") } is Either.Second)
    }

    @Test
    fun `a course shared mode keeps is not removed`() {
        val koin = GlobalContext.get()
        koin.get<SharedModeRepository>().setSharedModeActivated(true)
        koin.get<SharedModeDao>().store(
            "c-northwind",
            SharedModeContent("c-northwind", emptyList(), emptyList(), emptyList(), emptyList(), listOf("course-safety"), emptyList(), Timestamp(0)),
        )
        val activity = firstModule()
        activity.waitUntil { "Download" in activity.texts() }

        activity.click("Download")
        activity.waitUntil { "Remove download" in activity.texts() }
        activity.click("Remove download")
        activity.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("This course is still needed offline and stays on the device.", ShadowToast.getTextOfLatestToast())
    }
}
