/*
 * Each entry is either a training to show or a loading placeholder.
 */
package com.m360.mobile.catalog.ui.model

import com.m360.mobile.design.TrainingUiModel

sealed class DiscoverItem {
  data class Data(val training: TrainingUiModel) : DiscoverItem()
  object Loading : DiscoverItem()
}
