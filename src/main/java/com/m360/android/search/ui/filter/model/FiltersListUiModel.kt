/*
 * Holds what the filters screen draws: its title, one ticked or unticked line per available
 * filter, and the apply button's label.
 */
package com.m360.android.search.ui.filter.model

import com.m360.android.search.core.entity.SearchFilter

data class FiltersListUiModel(
    val title: String,
    val filters: List<SearchFilterUiModel>,
    val applyLabel: String,
)

data class SearchFilterUiModel(
    val filter: SearchFilter,
    val label: String,
    val isSelected: Boolean,
)
