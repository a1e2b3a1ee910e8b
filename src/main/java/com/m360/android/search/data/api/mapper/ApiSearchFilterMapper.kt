/*
 * Translates between SearchFilter and the platform's type strings using one table, read forwards
 * to build the request and backwards to read the offered filters.
 */
package com.m360.android.search.data.api.mapper

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchFilterCount
import com.m360.android.search.data.api.ApiSearchFilter
import javax.inject.Inject

/**
 * Training type filters between the app and the platform's names (courses, paths, programSessions).
 */
class ApiSearchFilterMapper @Inject constructor() {

    /**
     * getValue succeeds only because the table lists every SearchFilter. An enum value added
     * without an entry would throw NoSuchElementException.
     */
    fun toApi(filter: SearchFilter): String = apiTypes.getValue(filter)

    /**
     * A type the app does not know is left out.
     */
    fun map(filters: List<ApiSearchFilter>): List<SearchFilterCount> = filters.mapNotNull { api ->
        apiTypes.entries.firstOrNull { it.value == api.type }?.let { SearchFilterCount(it.key, api.count) }
    }

    /**
     * Each value must stay unique, because map picks the first entry whose value matches.
     */
    private companion object {
        val apiTypes = mapOf(
            SearchFilter.COURSES to "courses",
            SearchFilter.PATHS to "paths",
            SearchFilter.PROGRAMS to "programSessions",
        )
    }
}
