/*
 * Checks that a tap on a reaction in PlayerReactionsBar reaches its click listener once time has
 * passed. The listener records each clicked reaction type in a list. The bar gets a model with one
 * enabled, unselected, zero-count reaction for every ReactionViewType entry. It is then attached
 * as the activity's content, and the looper is idled so that layout and pending work finish before
 * the tap.
 */
package com.m360.android.design

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.design.reactions.PlayerReactionsUiModel.ReactionViewType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlayerReactionsBarTest {

    @Test
    fun `a tapped reaction animates, then reaches the listener`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val clicked = mutableListOf<ReactionViewType>()
        val bar = PlayerReactionsBar(activity).apply {
            setOnReactionClickListener(object : PlayerReactionsBar.OnReactionClickListener {
                override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
                    clicked += clickedReaction.reactionType
                }
                // Only onReactionClick is observed; the other callbacks do nothing.
                override fun onReactionCommented(reactionType: ReactionViewType, comment: String) = Unit
                override fun onReactionCommentCancelled() = Unit
                override fun onReactionRecapClick() = Unit
            })
            setUiModel(
                PlayerReactionsUiModel(
                    playerId = "p1",
                    reactions = ReactionViewType.entries.map {
                        PlayerReactionsUiModel.ReactionUiModel(it, null, reactionsCount = 0, enabled = true, isSelected = false)
                    },
                    avatars = emptyList(),
                ),
            )
        }
        activity.setContentView(FrameLayout(activity).apply { addView(bar) })
        ShadowLooper.idleMainLooper()

        // Each reaction's view is found through its type's viewId.
        bar.findViewById<View>(ReactionViewType.LEARNED.viewId).performClick()
        // One second on the paused looper lets the delayed delivery run after the animation. The
        // list must then hold LEARNED exactly once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        assertEquals(listOf(ReactionViewType.LEARNED), clicked)
    }
}
