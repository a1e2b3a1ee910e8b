/*
 * Builds the filters screen's model from the available filters with their counts, the ticked set
 * and the result count, taking every text from ResourcesRepository. SearchFilterUiModelMapper
 * makes each filter line, which is ticked when its filter is in the selected set.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchFilterCount
import com.m360.android.search.ui.filter.model.FiltersListUiModel
import javax.inject.Inject

/**
 * Filter lines keep the order of the available list. The apply label formats search_filters_apply
 * with the count when it is known, so 12 is passed as the format argument, and a null count falls
 * back to search_filters_apply_unknown.
 */
class FiltersListUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val searchFilterUiModelMapper: SearchFilterUiModelMapper,
) {
    /**
     * resultCount is null while it is counted or when it could not be.
     */
    fun map(available: List<SearchFilterCount>, selected: Set<SearchFilter>, resultCount: Int?) = FiltersListUiModel(
        title = resourcesRepository.getString(R.string.search_filters_title),
        filters = available.map { searchFilterUiModelMapper.map(it, it.filter in selected) },
        applyLabel = resultCount?.let { resourcesRepository.getString(R.string.search_filters_apply, it) }
            ?: resourcesRepository.getString(R.string.search_filters_apply_unknown),
    )
}
