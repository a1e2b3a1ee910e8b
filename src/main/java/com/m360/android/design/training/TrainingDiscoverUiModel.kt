/*
 * Holds what a discover row shows: avatar images, a title and a description.
 */
package com.m360.android.design.training

import com.m360.mobile.util.ui.Image

data class TrainingDiscoverUiModel(
    val userImages: List<Image>,
    val title: String,
    val description: String
) {
    companion object {
        const val USER_IMAGES_COUNT = 3
    }
}
