/*
 * Drives a HeartbeatTimer through two beats under Robolectric and then checks that stopping it
 * ends the beats. Koin builds the repositories from the platform modules plus the attempt and
 * course-player modules. Inside a signed-in session a free attempt is started and placed on the
 * player repository before the timer is built. The lifecycle is moved to STARTED by hand. The test
 * then advances the main looper in virtual time while the listener collects each reported duration
 * in a list.
 */
package com.m360.android.player.courseplayer

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.m360.android.player.courseplayer.data.online.OnlineHeartbeater
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.di.attemptModule
import com.m360.mobile.course.StandInPlatform
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.data.mapper.toPlayerAttempt
import com.m360.mobile.player.courseplayer.di.coursePlayerCoreModule
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration as JavaDuration
import kotlin.time.Duration

/**
 * The player's heartbeat: while the screen is started the timer beats for the session's attempt
 * on the stand-in server, and the time spent comes back to its listener until it is stopped.
 */
@RunWith(RobolectricTestRunner::class)
class HeartbeatTimerTest {

    private val platform = StandInPlatform()
    /**
     * koinApplication builds a container that is not started globally, so each test instance has
     * its own graph, and closing it in tearDown releases it.
     */
    private val app = koinApplication { modules(platform.modules + listOf(attemptModule, coursePlayerCoreModule)) }
    /**
     * MainScope runs on the main dispatcher, which under Robolectric is the main looper the test
     * advances with shadowOf(...).idleFor and idle.
     */
    private val scope = MainScope()

    @After
    fun tearDown() {
        // The scope is cancelled first so that no timer coroutine is still running when the
        // container closes and the platform stops.
        scope.cancel()
        app.close()
        platform.stop()
    }

    @Test
    fun `the timer beats every half minute while started, until stopped`() {
        val koin = app.koin
        val playerRepository = koin.get<CoursePlayerRepository>()
        runBlocking {
            platform.signIn("alice@northwind.example", "Welcome2024")
            // getOrThrow fails the test at once if the attempt cannot be started; the mapped
            // attempt must be on the repository before the timer is created below.
            playerRepository.attempt = koin.get<AttemptRepository>().startAttempt(AttemptContext.Free(Id("course-safety"))).getOrThrow().toPlayerAttempt()
        }
        // A minimal LifecycleOwner whose registry the test drives directly, with no activity
        // involved.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.STARTED
        val timer = HeartbeatTimer(scope, owner.lifecycle, HeartbeatInteractor(playerRepository, OnlineHeartbeater(koin.get(), playerRepository), koin.get()))
        val beats = mutableListOf<Duration>()
        val listener = object : HeartbeatTimer.Listener {
            // Any interactor error fails the test at once, naming the error.
            override fun onError(error: HeartbeatInteractor.Error) = throw AssertionError(error.name)
            override fun onSpentTime(spentTime: Duration) {
                beats += spentTime
            }
        }

        timer.start(listener)
        // Each round advances virtual time by 30 seconds. It then polls, for up to 5 seconds of
        // real time, until the beat lands: round 0 waits for one beat and round 1 for two. The
        // sleep and repeated idle let a result that finishes off the main thread reach the
        // listener.
        repeat(2) { beat ->
            shadowOf(Looper.getMainLooper()).idleFor(JavaDuration.ofSeconds(30))
            val deadline = System.currentTimeMillis() + 5_000
            while (beats.size <= beat && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        // After stop, another 60 virtual seconds, two more periods, pass, and the count must still
        // be 2.
        timer.stop(listener)
        shadowOf(Looper.getMainLooper()).idleFor(JavaDuration.ofSeconds(60))

        assertEquals(2, beats.size)
    }
}
