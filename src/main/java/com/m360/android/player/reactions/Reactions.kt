package com.m360.android.player.reactions

import com.m360.android.core.reactions.core.entity.ReactedUser
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.entity.Reactions as MobileReactions

/**
 * Keeps the four player reaction types; the others have no place in the summary.
 */
fun MobileReactions.toReactions(): Reactions = Reactions(
    users = ReactionType.values().associateWith { type ->
        getUsers(MobileReactions.Type.valueOf(type.name)).map { ReactedUser(it.id, it.name) }
    },
)
