/*
 * Models the list filters: multi-choice filters carry their chosen ids, and the sorting filter
 * carries at most one id.
 */
package com.m360.mobile.validations.core.entity

/**
 * A filter where several values may be chosen, e.g. some courses.
 */
data class MultipleSelectionFilter(
    val type: Type,
    val selectedIds: List<String>,
) {
    /**
     * Each name, lower-cased, becomes a query parameter, for example courses.
     */
    enum class Type { COURSES, GROUPS, LEARNERS }
}

/**
 * A filter with one chosen value.
 */
data class SingleSelectionFilter(
    val type: Type,
    val selectedId: String?,
) {
    enum class Type { SORTING }
}

enum class ValidationSorting { DEFAULT, OLDEST_FIRST, NEWEST_FIRST }
