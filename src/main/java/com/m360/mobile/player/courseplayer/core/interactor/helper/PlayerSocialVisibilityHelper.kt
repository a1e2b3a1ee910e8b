/*
 * Reads the session attempt from CoursePlayerRepository and decides by its showForum option,
 * looking up the learner's answer to the element when success counts.
 */
package com.m360.mobile.player.courseplayer.core.interactor.helper

import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.util.Id

/**
 * Whether the forum and reactions of an element may be shown, by the attempt's showForum option;
 * outside an attempt they always are.
 */
class PlayerSocialVisibilityHelper(
    private val coursePlayerRepository: CoursePlayerRepository,
) {
    fun isSocialVisible(courseElementId: Id<CourseElement>): Boolean {
        val attempt = coursePlayerRepository.attempt ?: return true
        val answer = attempt.answers.firstOrNull { it.courseElementId == courseElementId }
        return when (attempt.options.showForum) {
            AttemptOptions.ShowForum.OnAnswer -> true
            // Example: progress 99 hides the forum, and 100 shows it.
            AttemptOptions.ShowForum.OnCompletion -> attempt.progress >= 100
            // The first answer for the element decides; with no answer, or one neither correct nor
            // a poll, the forum stays hidden.
            AttemptOptions.ShowForum.OnSuccess -> answer?.isCorrect == true || answer?.isPoll == true
            AttemptOptions.ShowForum.Never -> false
        }
    }
}
