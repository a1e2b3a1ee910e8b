/*
 * Holds a company's optional media id for each of the four player reactions and turns the ids into
 * images through CustomReactionImageFactory.
 */
package com.m360.mobile.reactions.core.entity

import com.m360.mobile.reactions.ui.CustomReactionImageFactory
import com.m360.mobile.util.ui.Image

/**
 * The company's own images for the player reactions; a null id keeps the default image.
 */
data class CustomReactions(
    val likeMediaId: String?,
    val learnedMediaId: String?,
    val outdatedMediaId: String?,
    val confusedMediaId: String?,
) {
    /**
     * Only reactions with an image appear: with just likeMediaId set, the map holds LIKE alone and
     * the other types keep their default pictures.
     */
    fun toImageMap(factory: CustomReactionImageFactory): Map<Reactions.Type, Image> = listOfNotNull(
        factory.getReaction(likeMediaId)?.let { Reactions.Type.LIKE to it },
        factory.getReaction(learnedMediaId)?.let { Reactions.Type.LEARNED to it },
        factory.getReaction(outdatedMediaId)?.let { Reactions.Type.OUTDATED to it },
        factory.getReaction(confusedMediaId)?.let { Reactions.Type.CONFUSED to it },
    ).toMap()
}
