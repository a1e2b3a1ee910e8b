/*
 * UI states for the reaction summary: loading, failure, empty, or a success that carries one list
 * of reacted users per reaction type, each list with its own header.
 */
package com.m360.android.player.reactions.summary.model

import androidx.annotation.DrawableRes
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.mobile.design.UserUiModel
import com.m360.mobile.reactions.ui.CustomReactionImage

internal sealed class ReactionSummaryUiModel {
    object Loading : ReactionSummaryUiModel()
    object Failure : ReactionSummaryUiModel()
    object Empty : ReactionSummaryUiModel()
    /**
     * Success is a plain class, so two instances compare by reference, unlike the data classes
     * below.
     */
    class Success(
        val reactions: List<ReactedUsersList>
    ) : ReactionSummaryUiModel()

    data class ReactedUsersList(
        val reactedUsers: List<UserUiModel>,
        val reactionHeader: ReactedUserHeader,
        val reactionType: ReactionType,
    )

    /**
     * count is the number of users, and countText is the label built from that same count.
     */
    data class ReactedUserHeader(
        @DrawableRes val emojiResId: Int,
        val customReactionImage : CustomReactionImage?,
        val count: Int,
        val countText: String
    )
}
