/*
 * Helpers here drive Compose screens without a Compose test rule. waitUntil steps the main looper
 * a frame at a time until a condition holds or a deadline passes. composeNodes flattens the
 * unmerged semantics tree under a view, and the list helpers read texts or fire the OnClick and
 * SetText actions found in it. Callers re-read composeNodes between steps, since each action can
 * recompose the tree.
 */
package com.m360.android.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration as ClockDuration

/**
 * Runs the main looper a frame at a time until the condition holds, while the platform answers on
 * other threads. The choreographer is paused so an endless animation (a loading spinner) cannot keep
 * one idle call running for ever.
 */
fun waitUntil(condition: () -> Boolean) = waitUntil({ null }, condition)

/** As waitUntil, telling what describe gives when the condition is not met in time. */
fun waitUntil(describe: () -> Any?, condition: () -> Boolean) {
    // The pause lasts for the rest of the JVM, since it is never undone here.
    ShadowChoreographer.setPaused(true)
    // The deadline is 20 seconds ahead, counted in nanoseconds.
    val deadline = System.nanoTime() + 20_000_000_000
    while (System.nanoTime() < deadline) {
        // Each pass advances the main looper's clock by 16 ms, about one frame, and runs whatever
        // falls due.
        shadowOf(Looper.getMainLooper()).idleFor(ClockDuration.ofMillis(16))
        if (condition()) return
        // The real sleep gives other threads time to post their answers before the next pass.
        Thread.sleep(20)
    }
    // When the time runs out, the failure message carries describe's value. That value is null for
    // the plain overload.
    throw AssertionError("Condition not met: ${describe()}")
}

/** The semantics nodes of the Compose content under this view. */
fun View.composeNodes(): List<SemanticsNode> {
    // Searches the view tree depth first and returns the first view that is a Compose root. It
    // returns null when there is none.
    fun View.root(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).root() } }

    // Flattens the tree in pre-order: each node comes before its children.
    fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    // The unmerged tree keeps a button's Text as its own node, which click relies on. The !! fails
    // when no Compose content is found.
    return root()!!.semanticsOwner.unmergedRootSemanticsNode.all()
}

/**
 * A node with several text parts yields them joined with ", ". Nodes without text are skipped.
 */
fun List<SemanticsNode>.texts() = mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

fun List<SemanticsNode>.click(text: String) {
    // The match ignores case, so a label rendered in capitals still matches the mixed-case text
    // passed in.
    val node = first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString().equals(text, ignoreCase = true) }
    // A Text inside a button carries no action: its clickable parent does.
    generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Unlike click, the tagged node itself must carry OnClick. first throws when no node has both the
 * tag and the action.
 */
fun List<SemanticsNode>.clickTag(tag: String) =
    first { it.config.getOrNull(SemanticsProperties.TestTag) == tag && SemanticsActions.OnClick in it.config }
        .config[SemanticsActions.OnClick].action!!.invoke()

fun List<SemanticsNode>.type(tag: String, text: String) {
    val field = first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
    // Walks the tagged field's subtree one level at a time and picks the first node that accepts
    // SetText. This reaches the inner editable node even when the tag sits on a wrapper.
    val editable = generateSequence(listOf(field)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }
        .flatten().first { SemanticsActions.SetText in it.config }
    // The text replaces the field's content as a whole, rather than being typed key by key.
    editable.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}

/** Types into the first text field of the screen (one without a test tag). */
fun List<SemanticsNode>.typeInFirstField(text: String) =
    first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
