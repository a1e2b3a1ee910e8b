/*
 * Maps domain reaction types to the bar's view types. USEFUL and IRRELEVANT have no bar
 * counterpart and throw IllegalArgumentException, so callers must pass only the four bar types.
 */
@file:JvmName("PlayerReactionUiModelMapperKt")

package com.m360.android.player.reactions.bar.presenter

import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.mobile.reactions.core.entity.Reactions

fun Reactions.Type.toViewType(): PlayerReactionsUiModel.ReactionViewType {
    return when (this) {
        Reactions.Type.LIKE -> PlayerReactionsUiModel.ReactionViewType.LIKE
        Reactions.Type.LEARNED -> PlayerReactionsUiModel.ReactionViewType.LEARNED
        Reactions.Type.OUTDATED -> PlayerReactionsUiModel.ReactionViewType.OUTDATED
        Reactions.Type.CONFUSED -> PlayerReactionsUiModel.ReactionViewType.CONFUSED
        Reactions.Type.USEFUL -> throw IllegalArgumentException()
        Reactions.Type.IRRELEVANT -> throw IllegalArgumentException()
    }
}
