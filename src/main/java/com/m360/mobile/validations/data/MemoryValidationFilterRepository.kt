/*
 * Holds validation filter state in memory only: the show-only-mine flag, the sorting, the applied
 * filters and the available filters. All of it resets to the defaults when a new instance is
 * created. setAvailableFilters replaces the whole list, and getAllAvailableFilters returns that
 * same reference.
 */
package com.m360.mobile.validations.data

import com.m360.mobile.validations.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.core.entity.ValidationSorting

internal class MemoryValidationFilterRepository : ValidationFilterRepository {
    override var showOnlyMine = false

    override var sortingStrategy: ValidationSorting = ValidationSorting.DEFAULT

    override var appliedFilters: List<MultipleSelectionFilter> = emptyList()

    private var availableFilters = emptyList<MultipleSelectionFilter>()

    override fun getAllAvailableFilters(): List<MultipleSelectionFilter> {
        return availableFilters
    }

    override fun setAvailableFilters(filters: List<MultipleSelectionFilter>) {
        availableFilters = filters
    }
}
