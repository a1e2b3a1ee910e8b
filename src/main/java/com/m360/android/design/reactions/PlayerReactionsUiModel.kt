/*
 * Data for a player item's reactions bar. Each shown reaction type has a ReactionUiModel with its
 * count and its enabled and selected flags, and the model also holds the avatars of users who
 * reacted. ReactionViewType ties each type to an icon, a label and the id of its view.
 * ReactionClickedPayload is one shared marker object used as a change payload.
 */
package com.m360.android.design.reactions

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.m360.android.design.R
import com.m360.mobile.util.ui.Image

/**
 * The reactions bar of one player item: a row per reaction type and the avatars of the users who
 * reacted.
 */
data class PlayerReactionsUiModel(
    val playerId: String,
    val reactions: List<ReactionUiModel>,
    val avatars: List<Image>,
) {
    /**
     * Equality covers all five fields, so a change in the count, the enabled flag or the selection
     * makes two models differ.
     */
    data class ReactionUiModel(
        val reactionType: ReactionViewType,
        val customReactionImage: Image?,
        val reactionsCount: Int,
        val enabled: Boolean,
        val isSelected: Boolean,
    )

    /**
     * The reaction types of the bar, each with its icon, its label and the id of its view.
     */
    enum class ReactionViewType(
        @param:DrawableRes val drawableId: Int,
        @param:StringRes val textId: Int,
        @param:IdRes val viewId: Int,
    ) {
        /**
         * The order of declaration fixes the ordinals and the order of values(). Each entry's ids
         * must exist in this module's resources.
         */
        LIKE(R.drawable.ic_reaction_like, R.string.reaction_like, R.id.reaction_like),
        LEARNED(R.drawable.ic_reaction_learned, R.string.reaction_learned, R.id.reaction_learned),
        OUTDATED(R.drawable.ic_reaction_outdated, R.string.reaction_outdated, R.id.reaction_outdated),
        CONFUSED(R.drawable.ic_reaction_confused, R.string.reaction_confused, R.id.reaction_confused),
    }
}

/**
 * Change payload of a clicked reaction row: the row animates, then reports the click.
 */
internal object ReactionClickedPayload
