/*
 * Content is the course screen's only state; loading is expressed by a null model in
 * CoursePresenter. attemptId is null when no attempt is going on.
 */
package com.m360.mobile.player.course.ui

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.design.ModuleUiModel
import com.m360.mobile.util.Id

/**
 * The course screen: the course with its attempt, when one is going on.
 */
sealed class CourseUiModel {
    data class Content(
        val attemptId: Id<Attempt>?,
        val attemptContext: AttemptContext,
        val uiModel: ModuleUiModel.Course,
    ) : CourseUiModel()
}
