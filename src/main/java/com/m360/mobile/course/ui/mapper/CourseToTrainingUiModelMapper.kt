/*
 * Turns a Course, plus a lookup of users, into the TrainingUiModel that training lists display.
 * The cover, the author portrait and the duration text come from the injected factories and
 * mapper.
 */
package com.m360.mobile.course.ui.mapper

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.design.Colors
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id

/**
 * A course as the training lists show it. Minimal version written by the paths area (branch h8);
 * the course owner may extend it.
 */
class CourseToTrainingUiModelMapper(
    private val courseImageFactory: CourseImageFactory,
    private val userImageFactory: UserImageFactory,
    private val durationUiMapper: DurationUiMapper,
) {
    /**
     * The author is looked up by course.authorId in the given map. A course with no author id, or
     * whose id is missing from the map, gets no portrait and an empty author name. Progress is
     * always null and the card is always enabled. The training id pairs the raw course id with
     * TrainingType.COURSE.
     */
    fun map(course: Course, authors: Map<Id<User>, User>): TrainingUiModel {
        val author = course.authorId?.let { authors[it] }
        return TrainingUiModel(
            trainingId = TrainingId(course.id.raw, TrainingType.COURSE),
            trainingImage = courseImageFactory.getImage(course.id),
            trainingColor = Colors.course,
            authorImage = author?.let { userImageFactory.getPortrait(it.id) },
            authorName = author?.name.orEmpty(),
            title = course.name,
            duration = durationUiMapper.mapDuration(course.duration),
            progress = null,
            isEnabled = true,
        )
    }
}
