package com.m360.android.search.core.entity

/**
 * The kinds of training a search can be narrowed to. No filter selected means every kind.
 */
enum class SearchFilter { COURSES, PATHS, PROGRAMS }

/**
 * A filter the platform offers for the current text, with the number of trainings it would keep.
 */
data class SearchFilterCount(val filter: SearchFilter, val count: Int)
