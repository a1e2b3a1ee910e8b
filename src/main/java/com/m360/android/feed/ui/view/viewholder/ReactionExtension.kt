/*
 * Converts a map from reaction types to custom images into a list of drawable-resource and image
 * pairs, in the map's iteration order.
 */
package com.m360.android.feed.ui.view.viewholder

import com.m360.android.feed.R
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.ui.CustomReactionImage

fun Map<Reactions.Type, CustomReactionImage>.toDrawableImagePairs():
        List<Pair<Int, CustomReactionImage>> {
    // This when has no else branch, so every Reactions.Type value must be listed here for the code
    // to compile.
    fun type2DrawableId(type: Reactions.Type): Int = when (type) {
        Reactions.Type.CONFUSED -> R.drawable.ic_reaction_confused
        Reactions.Type.IRRELEVANT -> R.drawable.ic_reaction_irrelevant
        Reactions.Type.LEARNED -> R.drawable.ic_reaction_learned
        Reactions.Type.LIKE -> R.drawable.ic_reaction_like
        Reactions.Type.OUTDATED -> R.drawable.ic_reaction_outdated
        Reactions.Type.USEFUL -> R.drawable.ic_reaction_useful_selected
    }
    return this.mapNotNull { (type, image) ->
        type2DrawableId(type) to image
    }
}
