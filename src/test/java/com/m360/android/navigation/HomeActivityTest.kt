/*
 * Launches HomeActivity through the app's wiring with an account signed in, and uses settle and
 * awaitMain to wait for screens and dialogs. The tab test selects each item and reads the class
 * name of the fragment in the content container. The consent test ticks every checkbox in the
 * dialog and confirms. It then launches Home a second time and expects no dialog.
 */
package com.m360.android.navigation

import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.AppTest
import com.m360.android.R
import com.m360.android.navigation.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

/**
 * Home against the stand-in server, signed in as a seeded learner: each tab of the bottom bar
 * shows its screen; the challenge tab stays hidden while challenges are off; the legal consent is
 * asked once.
 */
class HomeActivityTest : AppTest() {

    @Test
    fun `each tab shows its screen`() {
        signIn()
        val home = Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.navigation)

        mapOf(
            R.id.programs to "MyTrainingsFragment",
            R.id.feed to "MainFeedFragment",
            R.id.catalog to "CatalogFragment",
            R.id.profile to "MyProfileFragment",
        ).forEach { (tab, screen) ->
            tabs.selectedItemId = tab
            // Selecting a tab swaps the fragment through the main looper, so the looper is settled
            // before the fragment is read.
            settle()
            assertEquals(screen, home.supportFragmentManager.findFragmentById(R.id.content)!!::class.java.simpleName)
        }
        // The challenge item exists in the menu but is not shown.
        assertFalse(tabs.menu.findItem(R.id.challenge).isVisible)
    }

    @Test
    fun `bob agrees to the privacy policy and the terms of use once`() {
        // This account has not yet agreed, so Home asks when it launches.
        signIn(BOB, BOB_PASSWORD)
        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        // The dialog follows answers that arrive on other threads, so the main looper is pumped
        // until a dialog has been recorded.
        awaitMain { ShadowDialog.getLatestDialog() != null }
        val consent = ShadowDialog.getLatestDialog() as AlertDialog
        // Every checkbox is ticked before the positive button is pressed.
        consent.checkBoxes().forEach { it.isChecked = true }
        consent.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // Clears the recorded dialog so that the check below sees only dialogs from the second
        // launch.
        ShadowDialog.reset()

        Robolectric.buildActivity(HomeActivity::class.java, HomeActivity.createIntent(app)).setup()
        settle()
        // A second Home for the same account shows no dialog, which shows that the agreement was
        // stored.
        assertNull(ShadowDialog.getLatestDialog())
    }

    private fun AlertDialog.checkBoxes(): List<CheckBox> {
        // Walks the view tree depth first, each view before its children, so every CheckBox
        // anywhere in the dialog's window is found.
        fun android.view.View.all(): List<android.view.View> =
            listOf(this) + ((this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())
        return window!!.decorView.all().filterIsInstance<CheckBox>()
    }
}
