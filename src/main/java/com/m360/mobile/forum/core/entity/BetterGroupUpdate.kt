/*
 * Pairs an optional better group id with the disabled mention ids; both default to empty.
 */
package com.m360.mobile.forum.core.entity

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id

data class BetterGroupUpdate(
    val betterGroupId: Id<Group>? = null,
    val disabledMentions: Set<String> = emptySet(),
)
