/*
 * Renders the Banner composable under M360Theme in a bare AppCompatActivity and checks it through
 * Compose semantics. It checks the texts shown, in tree order, and the action's click. The click
 * callback counts its calls in a captured local. The two private helpers find the Compose root in
 * the window's views and flatten its semantics tree in pre-order.
 */
package com.m360.android.design

import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.design.compose.Banner
import com.m360.android.design.compose.theme.M360Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BannerTest {

    @Test
    fun `a banner renders its message and its action in capitals under the app theme`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var actions = 0
        activity.setContent {
            M360Theme(isDarkTheme = false) {
                Banner(messageText = "Post saved", actionText = "Undo", onAction = { actions++ })
            }
        }
        // Idling the main looper lets the composition run and attach before the semantics tree is
        // read.
        ShadowLooper.idleMainLooper()

        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.allNodes()
        // A node's Text holds a list of strings; joinToString merges them into one, and nodes
        // without text are dropped.
        val texts = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        // The action was given as "Undo" but shows as "UNDO", so the banner uppercases its action
        // text.
        assertEquals(listOf("Post saved", "UNDO"), texts)

        nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "UNDO" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, actions)
    }

    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.allNodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.allNodes() }
}
