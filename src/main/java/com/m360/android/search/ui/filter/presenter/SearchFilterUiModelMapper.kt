/*
 * Turns one filter and its count into a line for the filters screen, taking the name from the
 * resource that toLabel gives the filter.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.search.core.entity.SearchFilterCount
import com.m360.android.search.ui.filter.model.SearchFilterUiModel
import com.m360.android.search.ui.main.presenter.toLabel
import javax.inject.Inject

/**
 * The tick is passed in by the caller, which decides it from its own selected set; this mapper
 * only formats the line.
 */
class SearchFilterUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {
    /**
     * The filter's name with the number of trainings it keeps, as "Courses (3)".
     */
    fun map(filterCount: SearchFilterCount, isSelected: Boolean) = SearchFilterUiModel(
        filter = filterCount.filter,
        label = "${resourcesRepository.getString(filterCount.filter.toLabel())} (${filterCount.count})",
        isSelected = isSelected,
    )
}
