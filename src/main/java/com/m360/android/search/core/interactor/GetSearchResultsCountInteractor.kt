/*
 * Runs the same repository search as a real one but keeps only SearchResults.count, so a total can
 * be shown before the filters are applied. With the caching repository, the full results still get
 * stored under that text and filter set.
 */
package com.m360.android.search.core.interactor

import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.mobile.util.Either
import com.m360.mobile.util.map
import javax.inject.Inject

/**
 * How many results the text would give with these filters, before they are applied.
 */
class GetSearchResultsCountInteractor @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    suspend fun execute(text: String, filters: Set<SearchFilter>): Either<Int, Throwable> =
        searchRepository.search(text, filters).map { it.count }
}
