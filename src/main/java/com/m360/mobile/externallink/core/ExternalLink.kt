package com.m360.mobile.externallink.core

/**
 * A link the company gives its users, such as its intranet.
 */
data class ExternalLink(
    val name: String,
    val url: String,
)
