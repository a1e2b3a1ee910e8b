/*
 * Validations list destinations: the filters, or one element's assessment or correction by id.
 */
package com.m360.mobile.validations.ui

sealed class ValidationsNavigation {

    object FiltersNavigation : ValidationsNavigation()

    data class AssessmentNavigation(val elementId: String) : ValidationsNavigation()

    data class CorrectionNavigation(val elementId: String) : ValidationsNavigation()

}
