package com.m360.android.navigation.user

import com.m360.mobile.media.ui.MediaContentImage

/**
 * One person in a list of users: portrait, name and an optional second line (role, job).
 */
data class UserRowUiModel(
    val id: String,
    val portrait: MediaContentImage,
    val name: String,
    val detail: String?,
)
