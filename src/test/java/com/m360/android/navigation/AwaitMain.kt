/*
 * Polls in rounds: each round advances the main looper's clock by 20 ms, runs what is due, and
 * sleeps 20 ms of real time, so work on other threads and posted delays both progress.
 */
package com.m360.android.navigation

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (and its clock) until [condition] holds (network answers come back on other threads);
 * fails after 15 s. Shared by the shell and social screen tests on the app's wiring.
 */
fun awaitMain(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        // The looper's clock moves with the real one, so delays (search's debounce) run out too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    // One last idle runs anything posted during the final round. Then check throws
    // IllegalStateException if the condition still fails, so a timeout fails the test instead of
    // returning quietly.
    shadowOf(Looper.getMainLooper()).idle()
    check(condition()) { "condition not met in time" }
}
