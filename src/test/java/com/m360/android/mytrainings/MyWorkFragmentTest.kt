/*
 * Runs the my work tab through the app's own wiring inherited from AppTest. open signs in, hosts
 * the fragment in a bare activity and returns both. waitFor reaches into the fragment's lazily
 * created presenter and waits on its uiModel. Each test checks the settled model, the badge the
 * fragment pushed to the host, and the activity that a tap starts. The third test drives the
 * host's lifecycle by hand: it stops the host while a registration happens in another activity,
 * then restarts and resumes it and expects content.
 */
package com.m360.android.mytrainings

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.AppTest
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.MyWorkFragment
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.android.path.ui.sessionselection.view.SessionSelectionActivity
import com.m360.mobile.mytrainings.ui.MyWorkPresenter
import com.m360.mobile.mytrainings.ui.MyWorkUiModel
import com.m360.mobile.trainings.click
import com.m360.mobile.trainings.texts
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The my work tab on the app's wiring: bob's assigned trainings are listed and his path opens;
 * alice, with nothing assigned, gets the empty state whose action opens the catalog, and a path she
 * registers to is listed when she returns to the tab.
 */
class MyWorkFragmentTest : AppTest() {

    /** Stands for Home: hosts the tab and shows its badge. */
    class Host : FragmentActivity(), MyTrainingsContract.BadgeCountInterface {
        /**
         * -1 means that no count has been reported yet.
         */
        var badge = -1
        override fun updateTrainingsBadge(count: Int) {
            badge = count
        }
    }

    /**
     * Signing in comes first so that the fragment loads as that account; commitNow attaches the
     * fragment before returning.
     */
    private fun open(mail: String, password: String): Pair<Host, MyWorkFragment> {
        signIn(mail, password)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = MyWorkFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    private fun Host.waitFor(fragment: MyWorkFragment, done: (MyWorkUiModel) -> Boolean): MyWorkUiModel {
        // The presenter property is a Kotlin lazy delegate whose backing field is named
        // presenter$delegate. Reading it by reflection yields the same instance the fragment uses,
        // and renaming the property breaks this lookup.
        val presenter = fragment.javaClass.getDeclaredField("presenter\$delegate").apply { isAccessible = true }.get(fragment) as Lazy<*>
        val uiModel = (presenter.value as MyWorkPresenter).uiModel
        // Polls the current model until done accepts it, then returns the value read after the
        // wait.
        waitUntil { done(uiModel.value) }
        return uiModel.value
    }

    @Test
    fun `bob's assigned trainings are listed and the path opens on tap`() {
        val (host, fragment) = open(BOB, BOB_PASSWORD)

        // A Content model may still hold Loading items in some sections, so the wait lasts until
        // no section has any.
        val content = host.waitFor(fragment) { model ->
            model is MyWorkUiModel.Content && model.trainingSections.all { (_, items) -> items.none { it is MyWorkUiModel.Item.Loading } }
        } as MyWorkUiModel.Content
        // The badge must equal the model's actionable count, whatever that count is.
        assertEquals(content.actionableTrainingsCount, host.badge)
        // Only Data items are counted, across all sections; two are expected for this account.
        val items = content.trainingSections.flatMap { it.second }.filterIsInstance<MyWorkUiModel.Item.Data>()
        assertEquals(2, items.size)

        // The outer list holds the section rows, and each row carries a nested list, itemListView.
        // Both lists must be measured and laid out before findViewHolderForAdapterPosition returns
        // a holder.
        val sections = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        sections.measure(0, 0); sections.layout(0, 0, 1080, 1920)
        val firstRow = sections.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.itemListView)
        firstRow.measure(0, 0); firstRow.layout(0, 0, 1080, 600)
        // The first item of the first section is the path, so its tap starts the path description
        // screen.
        firstRow.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        host.waitUntil { shadowOf(host).peekNextStartedActivity() != null }

        assertEquals(PathDescriptionActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun `alice, with nothing assigned, gets the empty state and its action opens the catalog`() {
        val (host, fragment) = open(ALICE, ALICE_PASSWORD)

        // The wait ends on the first model that is not Loading, which must be Empty, online and
        // with its call to action shown.
        assertEquals(MyWorkUiModel.Empty(isCallToActionVisible = true, isOffline = false), host.waitFor(fragment) { it !is MyWorkUiModel.Loading })
        assertEquals(0, host.badge)
        val placeholder = fragment.requireView().findViewById<View>(R.id.placeholderView)
        assertEquals(View.VISIBLE, placeholder.visibility)
        // The action button sits in the design module's placeholder layout; its click starts Home.
        placeholder.findViewById<View>(com.m360.android.design.R.id.actionButton).performClick()

        assertEquals(HomeActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun `a path alice registers to is listed when she returns to the tab`() {
        // Signs in the default account of AppTest, which has nothing assigned, as the Empty wait
        // below requires.
        signIn()
        // The controller is kept rather than the activity, so the test can pause, stop, restart
        // and resume the host itself.
        val host = Robolectric.buildActivity(Host::class.java).setup()
        val fragment = MyWorkFragment.newInstance()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        host.get().waitFor(fragment) { it is MyWorkUiModel.Empty }
        // Stopping the host takes the tab out of the foreground while the registration runs on
        // another screen.
        host.pause().stop()
        // Opens session selection for pa-onboarding, waits for the Winter intake session to show,
        // registers, and waits until the screen starts its next activity.
        val sessions = Robolectric.buildActivity(SessionSelectionActivity::class.java, SessionSelectionActivity.createIntent(app, "pa-onboarding")).setup().get()
        sessions.waitUntil { "Winter intake" in sessions.texts() }
        sessions.click("REGISTER")
        sessions.waitUntil { shadowOf(sessions).peekNextStartedActivity() != null }

        // Restart, then resume, brings the tab back to the foreground, where the new registration
        // is expected to turn the Empty model into Content.
        host.restart().resume()

        assertTrue(host.get().waitFor(fragment) { it is MyWorkUiModel.Content } is MyWorkUiModel.Content)
    }
}
