package com.m360.mobile.forum.core.entity

/**
 * The HTML text of a post or reply and the users and groups it mentions.
 */
data class PostContent(
    val text: String,
    val mentions: List<Mention>,
)
