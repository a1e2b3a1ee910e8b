/*
 * Wraps the network repository with an in-memory map keyed by the exact text and filter set,
 * emptied only by cleanCache.
 */
package com.m360.android.search.data.cache

import com.m360.android.search.core.boundary.SearchRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.data.api.NetworkSearchRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainer
import com.m360.mobile.util.onSuccess
import javax.inject.Inject

/**
 * The results of each text and filters searched are kept until a cache clean, so going back and
 * forth between the results and the filters does not search again.
 */
class CachedSearchRepository @Inject constructor(
    private val networkSearchRepository: NetworkSearchRepository,
) : SearchRepository, CacheContainer {

    private val results = mutableMapOf<Pair<String, Set<SearchFilter>>, SearchResults>()

    override suspend fun search(text: String, filters: Set<SearchFilter>): Either<SearchResults, Throwable> {
        val key = text to filters
        // A hit returns the stored results without touching the network, so the filter
        // repository's offered filters are not refreshed for that text.
        results[key]?.let { return Success(it) }
        // Only successes are stored, so a failed search runs again next time. Keys must match
        // exactly: "java" and "java " are different entries, as are the same text with {COURSES}
        // and with no filters.
        return networkSearchRepository.search(text, filters).onSuccess { results[key] = it }
    }

    override fun cleanCache() {
        results.clear()
    }
}
