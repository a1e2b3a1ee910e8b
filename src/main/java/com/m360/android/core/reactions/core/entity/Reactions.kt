/*
 * Holds reactions per type plus the reacting user and the four reaction types; both data classes
 * are java.io.Serializable.
 */
package com.m360.android.core.reactions.core.entity

/**
 * The users who reacted to one element, by reaction type, as the reaction summary shows them.
 * isTruncated is set when the list holds only part of the users.
 */
data class Reactions(
    val users: Map<ReactionType, List<ReactedUser>>,
    val isTruncated: Boolean = false,
) : java.io.Serializable {
    /**
     * A type with no entry gives an empty list rather than null.
     */
    fun getUsers(type: ReactionType): List<ReactedUser> = users[type].orEmpty()

    /**
     * True for an empty map and also when every type's list is empty.
     */
    fun isEmpty(): Boolean = users.values.all { it.isEmpty() }
}

data class ReactedUser(
    val id: String,
    val name: String?,
) : java.io.Serializable

enum class ReactionType {
    LIKE,
    LEARNED,
    OUTDATED,
    CONFUSED,
}
