/*
 * Searching goes through this one contract, which a network version and a caching wrapper
 * implement. Errors come back as the Either's failure side instead of being thrown.
 */
package com.m360.android.search.core.boundary

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.mobile.util.Either

interface SearchRepository {
    /**
     * Trainings matching the text, kept to the given kinds (all kinds when empty), and the people
     * and groups whose name matches it.
     */
    suspend fun search(text: String, filters: Set<SearchFilter>): Either<SearchResults, Throwable>
}
