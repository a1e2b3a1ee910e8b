/*
 * Reads the filter repository's current settings into one Response, with no network call and no
 * failure case.
 */
package com.m360.mobile.validations.core.interactor

import com.m360.mobile.validations.core.boundary.ValidationFilterRepository
import com.m360.mobile.validations.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.core.entity.ValidationSorting

/**
 * The filters the assessor chose for the validations list.
 */
class GetAppliedValidationFilterInteractor(
    private val filterRepository: ValidationFilterRepository,
) {

    data class Response(
        val showOnlyMine: Boolean,
        val appliedFilters: List<MultipleSelectionFilter>,
        val sortingStrategy: ValidationSorting,
    )

    /**
     * Each call reads the repository afresh, so the Response holds the settings as they stand at
     * that call; call it again after they change.
     */
    fun execute() = Response(
        showOnlyMine = filterRepository.showOnlyMine,
        appliedFilters = filterRepository.appliedFilters,
        sortingStrategy = filterRepository.sortingStrategy,
    )
}
