package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

/**
 * A user in a list: name and portrait, with optional secondary lines.
 */
data class UserUiModel(
    val id: String,
    val name: String,
    val description: String?,
    val portrait: Image,
    val detail: String?,
    val badge: String?,
)
