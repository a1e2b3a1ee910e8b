/*
 * Turns a reactions interactor response into the bar's UiModel: Success becomes Content, Disabled
 * stays Disabled, and any other response becomes Failed. For Success it builds one entry per type
 * in Reactions.Type.playerReactions(). Each entry has its count, selection state and optional
 * custom image. It also builds at most twenty avatar images from the reacting users.
 */
package com.m360.android.player.reactions.bar.presenter

import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.ui.CustomReactionImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

import javax.inject.Inject

class PlayerReactionUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
    private val customReactionImageFactory: CustomReactionImageFactory,
) {

    fun map(response: GetReactionsInteractor.Response): ReactionsBarContract.UiModel {
        return when {
            // The when has no subject, so any response that matches neither check, including a
            // future subclass, falls through to Failed.
            response is GetReactionsInteractor.Response.Success -> map(response)
            response is GetReactionsInteractor.Response.Disabled -> ReactionsBarContract.UiModel.Disabled
            else -> ReactionsBarContract.UiModel.Failed
        }
    }

    private fun map(response: GetReactionsInteractor.Response.Success): ReactionsBarContract.UiModel.Content {
        // The logged user's own reaction types decide both isSelected and enabled for every entry
        // built below.
        val selectedReactions = response.reactions.getReactionTypesOfUser(response.loggedUserId)
        // A null custom reaction set becomes an empty map, so customReactions[it] is null for
        // every type.
        val customReactions = response.customReactions?.toImageMap(customReactionImageFactory).orEmpty()
        val model = PlayerReactionsUiModel(
            playerId = response.targetId,
            reactions = Reactions.Type.playerReactions().map {
                getReaction(it, response.reactions, selectedReactions, customReactions[it])
            },
            avatars = getUserAvatars(response.reactions),
        )
        return ReactionsBarContract.UiModel.Content(model)
    }

    private fun getReaction(
        type: Reactions.Type,
        reactions: Reactions,
        selectedReactions: List<Reactions.Type>,
        customReaction: Image?,
    ): PlayerReactionsUiModel.ReactionUiModel {
        val isSelected = selectedReactions.contains(type)
        return PlayerReactionsUiModel.ReactionUiModel(
            reactionType = type.toViewType(),
            customReactionImage = customReaction,
            reactionsCount = reactions.getUsers(type).size,
            enabled = isSelected || selectedReactions.isEmpty(),
            isSelected = isSelected,
        )
    }

    /**
     * Keeps the first 20 users in reactingUsers order and maps each id to a portrait image, so
     * fewer users give fewer avatars.
     */
    private fun getUserAvatars(reactions: Reactions): List<Image> = reactions.reactingUsers
        .take(20)
        .map { userImageFactory.getPortrait(Id(it.id)) }
}
