package com.m360.mobile.richtext

/**
 * HTML to show, with the address its relative links resolve against and the token its media need.
 */
data class RichText(
    val baseUrl: String,
    val body: String,
    val accessToken: String?,
)
