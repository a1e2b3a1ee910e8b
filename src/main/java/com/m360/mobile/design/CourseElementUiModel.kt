package com.m360.mobile.design

/**
 * One element of a course in its list: type is the element's API name; an element is active once
 * it can be played.
 */
data class CourseElementUiModel(
    val id: String,
    val icon: Int,
    val title: String,
    val type: String,
    val courseId: String,
    val isActive: Boolean,
)
