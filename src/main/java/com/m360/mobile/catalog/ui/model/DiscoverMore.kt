/*
 * Data for a section's discover-more element: user images, title and description.
 */
package com.m360.mobile.catalog.ui.model

import com.m360.mobile.util.ui.Image

data class DiscoverMore(
  val userImages: List<Image>,
  val title: String,
  val description: String
) {
  companion object {
    const val USER_IMAGES_COUNT = 3
  }
}
