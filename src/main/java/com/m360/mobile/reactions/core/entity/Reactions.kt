/*
 * Models the reactions on one target as a map from reaction type to the users who gave it, with
 * queries over that map. It also defines the reaction types and the platform collections that
 * accept them.
 */
package com.m360.mobile.reactions.core.entity

/**
 * Who reacted to one target (a course element or a course), grouped by reaction type.
 */
data class Reactions(
    val targetId: String,
    val users: Map<Type, List<ReactedUser>>,
) {
    /**
     * Each user once, in the order they first appear.
     */
    val reactingUsers: List<ReactedUser>
        get() = users.values.flatten().distinctBy { it.id }

    /**
     * A type nobody used gives an empty list, never null.
     */
    fun getUsers(type: Type): List<ReactedUser> = users[type].orEmpty()

    /**
     * A user who gave LIKE and LEARNED gets both types; a user who never reacted gets an empty
     * list.
     */
    fun getReactionTypesOfUser(userId: String): List<Type> =
        users.filterValues { reacted -> reacted.any { it.id == userId } }.keys.toList()

    /**
     * True both when the map has no entries and when every type is present but has an empty list.
     */
    fun isEmpty(): Boolean = users.values.all { it.isEmpty() }

    data class ReactedUser(
        val id: String,
        val name: String?,
        val comment: String? = null,
    )

    enum class Type {
        LIKE,
        LEARNED,
        OUTDATED,
        CONFUSED,
        USEFUL,
        IRRELEVANT,
        ;

        companion object {
            /**
             * The reactions offered in the course player.
             */
            fun playerReactions(): List<Type> = listOf(LIKE, LEARNED, OUTDATED, CONFUSED)
        }
    }

    /**
     * The platform collections that can receive reactions, by their API names.
     */
    enum class TargetCollection(val apiName: String) {
        QUESTIONS("questions"),
        POLLS("polls"),
        MEDIAS("medias"),
        SHEETS("sheets"),
        COURSES("courses"),
    }
}
