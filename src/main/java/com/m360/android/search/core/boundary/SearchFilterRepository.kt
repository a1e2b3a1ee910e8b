/*
 * Holds two pieces of search state shared between screens: the filters the user picked, which are
 * read when searching, and the counted filters the platform returned, which are written after each
 * network search.
 */
package com.m360.android.search.core.boundary

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchFilterCount

/**
 * The filters chosen on the filters screen, and those the platform offered for the last search.
 */
interface SearchFilterRepository {
    fun getSelectedFilters(): Set<SearchFilter>
    fun setSelectedFilters(filters: Set<SearchFilter>)
    fun getAvailableFilters(): List<SearchFilterCount>
    fun setAvailableFilters(filters: List<SearchFilterCount>)
}
