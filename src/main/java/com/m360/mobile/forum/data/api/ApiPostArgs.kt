/*
 * Serializable arguments for a forum post: a target reference, nullable context ids, a mentions
 * list and three flags that default to false when not passed.
 */
package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiPostArgs(
    val target: Target,
    val self: String,
    val attachment: String?,
    val course: String?,
    val programSession: String?,
    val pathSession: String?,
    val group: String?,
    val mentions: List<ApiMention>,
    val channel: Boolean = false,
    val sendMail: Boolean = false,
    val isPinned: Boolean = false,
) {
    /**
     * Target names one document by its _id within the given collection type.
     */
    @Serializable
    class Target(
        val _id: String,
        val collection: ApiPostCollectionType,
    )
}
