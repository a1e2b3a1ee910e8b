/*
 * Base for player tests: each test signs in first, opens CoursePlayerActivity with Params for a
 * free attempt context on one course, and reads the page the ViewPager2 currently shows.
 * awaitUntil lets tests poll for results that come back off the main thread while the main looper
 * is advanced.
 */
package com.m360.android.player

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.m360.android.AppTest
import com.m360.android.player.courseplayer.ui.view.CoursePlayerActivity
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Id
import java.time.Duration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The player's screens on the app's own wiring, signed in as alice: opens the course player as
 * the course page does and reads the page its pager shows.
 */
abstract class PlayerAppTest : AppTest() {

    @Before
    fun signInAlice() {
        signIn()
    }

    /** Opens the course player on that course, from its first element. */
    protected fun play(courseId: String): CoursePlayerActivity {
        // Null attempt id and start element, online play and no external URL; the free context
        // names only the course.
        val params = CoursePlayerActivity.Params(
            attemptId = null,
            attemptContext = AttemptContext.Free(Id(courseId)),
            startCourseElementId = null,
            playOffline = false,
            externalContentUrl = null,
        )
        return Robolectric.buildActivity(CoursePlayerActivity::class.java, CoursePlayerActivity.newIntent(app, params)).setup().get()
    }

    /** The page the pager shows. */
    protected fun CoursePlayerActivity.shownFragment(): Fragment? {
        val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        // An empty adapter has no current page, so null is returned before getItemId is called.
        if (pager.adapter!!.itemCount == 0) return null
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" followed by its item id,
        // so the current item's id finds the shown fragment.
        return supportFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))
    }

    /** The view of that id on the page the pager shows. */
    protected fun CoursePlayerActivity.shownView(id: Int): View? = shownFragment()?.view?.findViewById(id)

    protected fun CoursePlayerActivity.shownText(id: Int) = (shownView(id) as? TextView)?.text?.toString()

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected fun awaitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Each pass advances the main looper's clock by 200 ms, running posted and delayed
            // tasks, then sleeps 20 ms so the other threads can deliver.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // The condition is checked once more after the loop, so a timeout fails with an
        // IllegalStateException instead of returning quietly.
        check(condition()) { "condition not met in time" }
    }
}
