/*
 * Picks the drawable for each reaction type; the when has no else branch, so a new type needs its
 * own branch here. The confused and outdated icons use their shadowed variants.
 */
package com.m360.android.player.reactions.summary.presenter

import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.player.R
import javax.inject.Inject

class ReactionUiMapper @Inject constructor() {
    fun getEmojiResId(reactionType: ReactionType) = when (reactionType) {
        ReactionType.LIKE -> R.drawable.ic_reaction_like
        ReactionType.LEARNED -> R.drawable.ic_reaction_learned
        ReactionType.CONFUSED -> R.drawable.ic_reaction_confused_with_shadow
        ReactionType.OUTDATED -> R.drawable.ic_reaction_outdated_with_shadow
    }
}
