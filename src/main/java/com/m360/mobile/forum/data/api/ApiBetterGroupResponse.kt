/*
 * JSON answer to the better-group request. Every field has a default, so a body without some of
 * them still decodes.
 */
package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiBetterGroupResponse(
    val betterGroup: String? = null,
    val groups: List<Mention> = emptyList(),
    val users: List<Mention> = emptyList(),
) {
    @Serializable
    data class Mention(val _id: String, val disabled: Boolean)
}
