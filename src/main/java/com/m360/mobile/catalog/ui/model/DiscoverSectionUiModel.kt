/*
 * Section state: Loading, Error wrapping an ErrorUiModel, or Content holding the items and a
 * loadMore flag.
 */
package com.m360.mobile.catalog.ui.model

import com.m360.mobile.design.ErrorUiModel

sealed class DiscoverSectionUiModel {
  object Loading : DiscoverSectionUiModel()
  data class Error(val error: ErrorUiModel) : DiscoverSectionUiModel()
  data class Content(
    val trainings: List<DiscoverItem>,
    val loadMore: Boolean
  ) : DiscoverSectionUiModel()
}
