/*
 * Filter destinations split by selection mode; each carries its filter type, so one navigator call
 * picks both the mode and the filter.
 */
package com.m360.mobile.validations.ui

import com.m360.mobile.validations.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.core.entity.SingleSelectionFilter

sealed class ValidationFilterNavigation {

    data class MultipleSelection(
        val type: MultipleSelectionFilter.Type
    ) : ValidationFilterNavigation()

    data class SingleSelection(
        val type: SingleSelectionFilter.Type
    ) : ValidationFilterNavigation()
}
