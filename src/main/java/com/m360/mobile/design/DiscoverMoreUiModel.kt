/*
 * Holds user images, title and description; AVATAR_COUNT is four, unchecked against userImages.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

public data class DiscoverMoreUiModel(
    val userImages: List<Image>,
    val title: String,
    val description: String,
) {
    public companion object {
        public const val AVATAR_COUNT: Int = 4
    }
}
