/*
 * Reads the selected filters from the filter repository and passes them to the search repository
 * along with the text, so a selection must be stored through SetSearchFiltersInteractor before
 * this runs for it to take effect.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.mobile.util.Either
import com.m360.mobile.util.map
import javax.inject.Inject

/**
 * Searches the text with the filters currently chosen.
 */
class SearchInteractor @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchFilterRepository: SearchFilterRepository,
) {

    suspend fun execute(text: String): Either<Response, Throwable> {
        val filters = searchFilterRepository.getSelectedFilters()
        return searchRepository.search(text, filters).map { Response(it, filters) }
    }

    /**
     * Carries the exact filter set this search used, so callers can show it even if the stored
     * selection changes afterwards.
     */
    data class Response(val results: SearchResults, val filters: Set<SearchFilter>)
}
