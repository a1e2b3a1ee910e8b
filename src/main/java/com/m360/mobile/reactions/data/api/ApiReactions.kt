/*
 * Serializable shapes of the reactions payloads and their conversions to domain models. Reaction
 * types travel as lower-case names: toApi writes them, and toReactionType reads them back ignoring
 * case and returns null for an unknown name.
 */
package com.m360.mobile.reactions.data.api

import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.reactions.core.entity.Reactions
import kotlinx.serialization.Serializable

/**
 * The reactions of one target: for each reaction type (lower case API name), the users who gave it.
 */
@Serializable
internal data class ApiReactions(
    val _id: String,
    val reactions: Map<String, List<ApiReactedUser>> = emptyMap(),
) {
    @Serializable
    internal data class ApiReactedUser(
        val _id: String,
        val name: String? = null,
        val comment: String? = null,
    )

    /**
     * Types this app does not know are left out.
     */
    fun toModel() = Reactions(
        targetId = _id,
        users = reactions.mapNotNull { (type, users) ->
            type.toReactionType()?.let { reactionType ->
                reactionType to users.map { Reactions.ReactedUser(it._id, it.name, it.comment) }
            }
        }.toMap(),
    )
}

/**
 * Body of a reaction post; type is the lower-case name from toApi, for example like for LIKE.
 */
@Serializable
internal data class ApiPostReactionBody(
    val type: String,
    val comment: String? = null,
)

@Serializable
internal data class ApiCustomReactions(
    val like: String? = null,
    val learned: String? = null,
    val outdated: String? = null,
    val confused: String? = null,
) {
    fun toModel() = CustomReactions(
        likeMediaId = like,
        learnedMediaId = learned,
        outdatedMediaId = outdated,
        confusedMediaId = confused,
    )
}

/**
 * LIKE becomes like and CONFUSED becomes confused.
 */
internal fun Reactions.Type.toApi(): String = name.lowercase()

/**
 * Both LEARNED and learned match; a name such as thanks gives null, which ApiReactions.toModel
 * uses to drop that entry.
 */
internal fun String.toReactionType(): Reactions.Type? =
    Reactions.Type.values().firstOrNull { it.name.equals(this, ignoreCase = true) }
