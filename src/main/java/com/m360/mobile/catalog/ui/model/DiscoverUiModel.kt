/*
 * Screen states for the discover list: full sections, offline trainings, an error, an initial
 * loading state, or empty, with three states carrying a loading flag alongside their data.
 */
package com.m360.mobile.catalog.ui.model

import com.m360.mobile.design.ErrorUiModel

sealed class DiscoverUiModel {
    data class Content(val sections: List<DiscoverSection>, val loading: Boolean) : DiscoverUiModel()

    data class OfflineContent(val trainings: List<DiscoverItem>, val loading: Boolean) : DiscoverUiModel()

    data class Error(val error: ErrorUiModel) : DiscoverUiModel()

    object Loading : DiscoverUiModel()

    data class Empty(val loading: Boolean) : DiscoverUiModel()
}
