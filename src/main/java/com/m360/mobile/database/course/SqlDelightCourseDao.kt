/*
 * Stores courses in SQLDelight tables and reads them back. A course row keeps only its element
 * ids, and each element's summary (id, type, name) sits in a separate table keyed by that id.
 * storeCourse writes every summary and then the course row in one transaction. getCourse loads the
 * row, treats a stale or other-language row as absent, then fetches each summary by id and
 * rebuilds the model. The mappers flatten nested values (external content, duration, stats,
 * skills, timestamps) into nullable columns and rebuild them on read.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.database.CourseDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.database.attempt.DbCourseElementSummary
import com.m360.mobile.training.core.entity.TrainingDuration
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

class SqlDelightCourseDao(
    private val database: M360Database,
    private val localeRepository: LocaleRepository,
) : CourseDao {

    /**
     * A course stored in another language than the current one, or older than freshness, counts
     * as missing.
     */
    override suspend fun getCourse(courseId: Id<Course>, freshness: Duration): Either<Course, Throwable> = try {
        // executeAsOne throws when no row matches; that, like the NoSuchElementException for a
        // wrong-language or stale row, is caught below and returned as Failure.
        val course = database.courseQueries.get(courseId.raw).executeAsOne()
            .takeIf { it.currentLanguage == localeRepository.currentLanguage && it.syncedAt.isFreshEnough(freshness) }
            ?: throw NoSuchElementException()
        // An id whose summary row is missing is dropped by mapNotNull, so the rebuilt course can
        // hold fewer elements than elementIds lists.
        val summaries = course.elementIds.orEmpty()
            .mapNotNull { database.courseElementSummaryQueries.get(it).executeAsOneOrNull() }
            .associateBy { it.id }
        // toModel walks elementIds rather than the map, so elements keep the order they were
        // stored in.
        Success(course.toModel(summaries))
    } catch (e: Throwable) {
        Failure(e)
    }

    override suspend fun storeCourse(course: Course) {
        // Summaries go in before the course row, and both sit in one transaction, so a failing
        // insert does not leave some of them written.
        database.transaction {
            course.elements.forEach { element ->
                database.courseElementSummaryQueries.insert(DbCourseElementSummary(element.id.raw, element.type.name, element.name))
            }
            database.courseQueries.insert(course.toDb())
        }
    }
}

/**
 * Duration is split into a Double value and the unit's enum name, skills are kept by name and
 * timestamps as milliseconds; toModel reverses each of these.
 */
private fun Course.toDb() = DbCourse(
    id = id.raw,
    companyId = companyId.raw,
    authorId = authorId?.raw,
    name = name,
    description = description,
    mainMediaId = mainMediaId,
    elementIds = elements.map { it.id.raw },
    externalContentPlatform = externalContent?.externalPlatform,
    externalContentLaunchUrl = externalContent?.launchUrl,
    isScorm = isScorm,
    isScormMobileFriendly = isScormMobileFriendly,
    durationValue = duration?.value?.toDouble(),
    durationUnit = duration?.unit?.name,
    statsSuccess = stats?.successRate,
    statsViews = stats?.views,
    statsMedianTime = stats?.medianTime,
    skills = skills.map { it.name },
    offlinedAt = offlinedAt?.milliseconds,
    isSocialEnabled = isSocialEnabled,
    canBeOffline = canBeOffline,
    currentLanguage = currentLanguage,
    defaultLanguage = defaultLanguage,
    availableTranslations = availableTranslations,
    syncedAt = syncedAt.milliseconds,
)

/**
 * Stats is always built, even when all three columns are null, and a null translation list becomes
 * empty.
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
 * valueOf throws for a type string that is not a CourseElement.Type name; inside getCourse this
 * ends as a Failure.
 */
private fun DbCourseElementSummary.toModel(): CourseElementSummary {
    return CourseElementSummary(
        id = id.toId(),
        type = CourseElement.Type.valueOf(type),
        name = name,
    )
}

/**
 * External content is rebuilt only when both platform and launch URL are present; either one alone
 * gives null.
 */
private fun DbCourse.mapExternalContent() =
    externalContentPlatform?.let { contentPlatform -> externalContentLaunchUrl?.let { launchUrl -> Course.ExternalContent(contentPlatform, launchUrl) } }

/**
 * Both value and unit must be non-null to get a duration; an unknown unit name makes valueOf
 * throw.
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
