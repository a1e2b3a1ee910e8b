/*
 * Stores both filter lists in two fields that each setter replaces outright. A new instance starts
 * with nothing selected, which searches every kind, and with no offered filters until a network
 * search records them.
 */
package com.m360.android.search.data.cache

import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchFilterCount
import javax.inject.Inject

/**
 * Filters are kept in memory for the app's lifetime.
 */
class CachedSearchFilterRepository @Inject constructor() : SearchFilterRepository {

    private var selectedFilters: Set<SearchFilter> = emptySet()
    private var availableFilters: List<SearchFilterCount> = emptyList()

    override fun getSelectedFilters() = selectedFilters

    override fun setSelectedFilters(filters: Set<SearchFilter>) {
        selectedFilters = filters
    }

    override fun getAvailableFilters() = availableFilters

    override fun setAvailableFilters(filters: List<SearchFilterCount>) {
        availableFilters = filters
    }
}
