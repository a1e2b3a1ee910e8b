/*
 * Logs search events through the analytics manager, each as a fixed event name with a single
 * property.
 */
package com.m360.android.search.analytics

import com.m360.android.search.core.entity.SearchFilter
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import javax.inject.Inject

/**
 * Events of the search screen and its filters.
 */
class SearchAnalytics @Inject constructor(private val analytics: AnalyticsManager) {

    fun onSearchOpened(isFromMainMenu: Boolean) {
        analytics.logEvent("search - opened", mapOf("fromMainMenu" to isFromMainMenu))
    }

    fun onSearch(resultCount: Int) {
        analytics.logEvent("search - searched", mapOf("resultCount" to resultCount))
    }

    fun onResultClick(kind: String) {
        analytics.logEvent("search - result clicked", mapOf("kind" to kind))
    }

    fun onFiltersApplied(filters: Set<SearchFilter>) {
        // The set becomes one lowercase string joined by comma and space, in the set's iteration
        // order: {COURSES, PATHS} gives "courses, paths", and an empty set gives "".
        analytics.logEvent("search - filters applied", mapOf("filters" to filters.joinToString { it.name.lowercase() }))
    }
}
