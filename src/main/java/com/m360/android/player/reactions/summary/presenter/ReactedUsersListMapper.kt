/*
 * Builds the display list for one reaction type: the users who chose it, mapped to UI models, plus
 * a header with the type's emoji, an optional custom image and a pluralized user count. map is the
 * only public entry point, and the private helpers derive the header pieces from the same
 * Reactions and CustomReactions inputs.
 */
package com.m360.android.player.reactions.summary.presenter

import androidx.annotation.PluralsRes
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.player.R
import com.m360.android.player.reactions.summary.model.ReactionSummaryUiModel.ReactedUserHeader
import com.m360.android.player.reactions.summary.model.ReactionSummaryUiModel.ReactedUsersList
import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.reactions.ui.CustomReactionImage
import com.m360.mobile.reactions.ui.CustomReactionImageFactory
import javax.inject.Inject

internal class ReactedUsersListMapper @Inject constructor(
    private val reactionUiMapper: ReactionUiMapper,
    private val resourcesRepository: ResourcesRepository,
    private val userUiModelMapper: UserUiModelMapper,
    private val customReactionImageFactory: CustomReactionImageFactory,
) {

    /**
     * The header count comes from a separate getUsers call, so it matches the size of reactedUsers
     * only while getUsers returns the same users for the same type.
     */
    fun map(
        reactions: Reactions,
        reactionType: ReactionType,
        customReactions: CustomReactions?,
    ) = ReactedUsersList(
        reactedUsers = reactions.getUsers(reactionType).map(userUiModelMapper::map),
        reactionHeader = getReactedUsersHeader(reactionType, reactions, customReactions),
        reactionType = reactionType
    )

    private fun getCustomReactionImage(
        customReactions: CustomReactions?,
        reactionType: ReactionType
    ): CustomReactionImage? {
        // Each reaction type picks its own media id, and a null customReactions gives a null id
        // that is still passed to the factory. Because this is a when expression over the enum,
        // adding a ReactionType stops compiling until a branch is added here.
        val id = when (reactionType) {
            ReactionType.LIKE -> customReactions?.likeMediaId
            ReactionType.LEARNED -> customReactions?.learnedMediaId
            ReactionType.OUTDATED -> customReactions?.outdatedMediaId
            ReactionType.CONFUSED -> customReactions?.confusedMediaId
        }
        return customReactionImageFactory.getReaction(id)
    }

    private fun getReactedUsersHeader(
        reactionType: ReactionType,
        reactions: Reactions,
        customReactions: CustomReactions?
    ): ReactedUserHeader {
        val usersCount = reactions.getUsers(reactionType).size
        return ReactedUserHeader(
            emojiResId = reactionUiMapper.getEmojiResId(reactionType),
            customReactionImage = getCustomReactionImage(customReactions, reactionType),
            count = usersCount,
            countText = getCountString(usersCount, reactionType)
        )
    }

    private fun getCountString(
        usersCount: Int,
        reactionType: ReactionType
    ): String {
        val countStringResId = getReactionCountStringResId(reactionType)
        // usersCount is passed twice, once as the quantity that selects the plural form and once
        // as the format argument, so 3 LIKE users pick the matching form of
        // reactions_userCount_like and fill it with 3.
        return resourcesRepository.getQuantityString(countStringResId, usersCount, usersCount)
    }

    /**
     * Like the media id mapping, this when must cover every reaction type, and each type has its
     * own plurals resource.
     */
    @PluralsRes
    private fun getReactionCountStringResId(reactionType: ReactionType) = when (reactionType) {
        ReactionType.LIKE -> R.plurals.reactions_userCount_like
        ReactionType.LEARNED -> R.plurals.reactions_userCount_learned
        ReactionType.OUTDATED -> R.plurals.reactions_userCount_outdated
        ReactionType.CONFUSED -> R.plurals.reactions_userCount_confused
    }
}
