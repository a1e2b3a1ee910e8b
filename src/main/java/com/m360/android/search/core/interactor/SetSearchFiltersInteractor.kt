/*
 * Stores the user's filter choice without searching. The next SearchInteractor call reads it.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import javax.inject.Inject

class SetSearchFiltersInteractor @Inject constructor(
    private val searchFilterRepository: SearchFilterRepository,
) {
    fun execute(filters: Set<SearchFilter>) {
        searchFilterRepository.setSelectedFilters(filters)
    }
}
