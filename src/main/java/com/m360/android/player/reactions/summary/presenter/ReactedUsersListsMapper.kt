/*
 * Turns all reactions into the per-type user lists shown in a successful summary, handing each
 * type to ReactedUsersListMapper.
 */
package com.m360.android.player.reactions.summary.presenter

import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.player.reactions.summary.model.ReactionSummaryUiModel
import com.m360.mobile.reactions.core.entity.CustomReactions
import javax.inject.Inject

internal class ReactedUsersListsMapper @Inject constructor(
    private val listMapper: ReactedUsersListMapper
) {
    /**
     * Types are visited in ReactionType declaration order, which sets the order of the result.
     * Every type is fully mapped before the emptiness check, so with no reacted users at all the
     * result is an empty list.
     */
    fun map(
        reactions: Reactions,
        customReactions: CustomReactions?
    ): List<ReactionSummaryUiModel.ReactedUsersList> {

        // Reaction types without any reacted user are left out
        return ReactionType.values().mapNotNull { type ->
            listMapper
                .map(reactions, type, customReactions)
                .takeIf { it.reactedUsers.isNotEmpty() }
        }
    }
}
