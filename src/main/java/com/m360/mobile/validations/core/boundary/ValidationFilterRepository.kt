/*
 * Holds the assessor's list settings as mutable properties (only-mine flag, sorting and applied
 * filters), plus the filters that can be offered.
 */
package com.m360.mobile.validations.core.boundary

import com.m360.mobile.validations.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.core.entity.ValidationSorting

interface ValidationFilterRepository {
    var showOnlyMine: Boolean
    var sortingStrategy: ValidationSorting
    var appliedFilters: List<MultipleSelectionFilter>

    fun getAllAvailableFilters(): List<MultipleSelectionFilter>

    fun setAvailableFilters(filters: List<MultipleSelectionFilter>)
}
