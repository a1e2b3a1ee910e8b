package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.database.attempt.DbCourseElementSummary
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * Elements follow the order of elementIds; ids with no entry in courseElementSummaries are
 * dropped, and null elementIds gives an empty list.
 */
internal fun DbCourse.toModel(
    courseElementSummaries: Map<String, DbCourseElementSummary>,
): Course {
    return Course(
        id = id.toId(),
        companyId = companyId.toId(),
        authorId = authorId?.let(String::toId),
        name = name,
        description = description,
        mainMediaId = mainMediaId,
        elements = elementIds.orEmpty().mapNotNull { courseElementSummaries[it]?.toModel() },
        externalContent = mapExternalContent(),
        isScorm = isScorm,
        isScormMobileFriendly = isScormMobileFriendly,
        duration = mapDuration(),
        stats = Course.Stats(
            successRate = statsSuccess,
            views = statsViews,
            medianTime = statsMedianTime,
        ),
        skills = skills.map(Course::Skill),
        offlinedAt = offlinedAt?.let(::Timestamp),

        isSocialEnabled = isSocialEnabled,
        canBeOffline = canBeOffline,
        currentLanguage = currentLanguage,
        defaultLanguage = defaultLanguage,
        availableTranslations = availableTranslations.orEmpty(),
        syncedAt = Timestamp(syncedAt),
    )
}

/**
 * valueOf throws IllegalArgumentException if the stored type is not an exact CourseElement.Type
 * constant name.
 */
private fun DbCourseElementSummary.toModel(): CourseElementSummary {
    return CourseElementSummary(
        id = id.toId(),
        type = CourseElement.Type.valueOf(type),
        name = name,
    )
}

/**
 * Null unless both platform and launch URL are stored; one without the other yields no external
 * content.
 */
private fun DbCourse.mapExternalContent() =
    externalContentPlatform?.let { contentPlatform -> externalContentLaunchUrl?.let { launchUrl -> Course.ExternalContent(contentPlatform, launchUrl) } }

/**
 * Null unless both value and unit are present; a unit string that is not an exact
 * TrainingDuration.Unit name makes valueOf throw.
 */
private fun DbCourse.mapDuration(): TrainingDuration? {
    return durationValue?.let {
        durationUnit?.let {
            TrainingDuration(
                durationValue.toFloat(),
                TrainingDuration.Unit.valueOf(durationUnit),
            )
        }
    }
}
