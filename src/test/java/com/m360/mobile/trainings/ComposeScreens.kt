/*
 * Test helpers for Robolectric activities that show Compose content. They find every Compose root
 * under the window's decor view, flatten each root's unmerged semantics tree, and read texts or
 * invoke click actions from it. waitUntil advances the main looper in 16 ms steps and lays the
 * roots out again between checks. click idles the looper after acting, so work it posted has run.
 */
package com.m360.mobile.trainings

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until [done] holds (30 s at most), a frame (16 ms of its clock) at a time,
 * so work posted with a delay (frames, animations) runs too. Each frame lays Compose out:
 * Robolectric draws no frame, and Compose lays out what changed (a lazy list's items) when drawn.
 */
fun Activity.waitUntil(done: () -> Boolean) {
    // Wall-clock time, not the looper's clock: each pass moves the looper 16 ms and also sleeps 20
    // ms, so the 30 s limit counts real time.
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        window.decorView.composeRoots().forEach { it.measureAndLayoutForTest() }
        // Lets work on other threads progress between passes before done is checked again.
        Thread.sleep(20)
    }
    // Runs what is due one more time, even when the deadline passed without done holding; the
    // function returns normally either way.
    shadowOf(Looper.getMainLooper()).idle()
}

private fun Activity.nodes(): List<SemanticsNode> =
    window.decorView.composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.allNodes() }

/** The texts of the screen's Compose content. */
fun Activity.texts(): List<String> =
    nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Taps the first clickable node holding the text. */
fun Activity.click(text: String) {
    // first throws NoSuchElementException when no node holds the text.
    var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    // Climbs to the nearest ancestor that has an OnClick action; if none does, node ends null and
    // the !! below throws.
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Depth-first over the view tree, the view itself included when it is a Compose root.
 */
private fun View.composeRoots(): List<RootForTest> = listOfNotNull(this as? RootForTest) +
    ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).composeRoots() } } ?: emptyList())

private fun SemanticsNode.allNodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.allNodes() }
