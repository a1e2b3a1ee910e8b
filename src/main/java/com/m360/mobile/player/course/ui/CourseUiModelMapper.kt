/*
 * Turns a course, its optional author, attempt and attempt options into the design-layer module
 * model the course player renders. getContentUiModel wraps getCourseUiModel for the playable case.
 * getCourseUiModel first decides whether the course is unplayable (a SCORM course that isn't
 * mobile friendly, or a locked course). That decision hides the description, empties the element
 * list and clears isUnlocked. Elements are mapped with progress icons derived from the attempt's
 * last played element, and stats and attempt options become short formatted labels and chips.
 */
package com.m360.mobile.player.course.ui

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.core.entity.AttemptOptions
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.core.entity.CourseElementSummary
import com.m360.mobile.course.data.api.getApiName
import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.design.Colors
import com.m360.mobile.design.CourseElementUiModel
import com.m360.mobile.design.ModuleUiModel
import com.m360.mobile.design.OptionChipUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.TimeToTextMapper
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlin.math.roundToInt
import kotlin.time.Duration
import java.util.Locale

/**
 * Holds no mutable state, so one instance can map any number of courses; the three factories only
 * supply images and external platform labels.
 */
class CourseUiModelMapper(
    private val courseImageFactory: CourseImageFactory,
    private val userImageFactory: UserImageFactory,
    private val externalContentLabelMapper: ExternalContentLabelMapper
) {

    /**
     * The language code "sa" is shown as "ar"; every other code passes through unchanged, both for
     * the current language and for the language list.
     */
    private val String.displayed get() = if (this == "sa") "ar" else this

    /**
     * Locale.ROOT keeps the uppercasing independent of the device locale.
     */
    private val String.uppercased get() = this.uppercase(
        Locale.ROOT
    )

    /**
     * The player content case always passes isLocked = false and isPlayable = true, so only a non
     * mobile friendly SCORM course can make it unplayable.
     */
    fun getContentUiModel(
        course: Course,
        author: User?,
        attempt: Attempt?,
        attemptContext: AttemptContext,
        attemptOptions: AttemptOptions?,
        isInOnlineSessionContext: Boolean,
        isCourseDownloaded: Boolean
    ) = CourseUiModel.Content(
        attemptId = attempt?.id,
        attemptContext = attemptContext,
        uiModel = getCourseUiModel(
            course = course,
            author = author,
            attempt = attempt,
            attemptContext = attemptContext,
            attemptOptions = attemptOptions,
            isInOnlineSessionContext = isInOnlineSessionContext,
            isLocked = false,
            isPlayable = true,
            isCourseDownloaded = isCourseDownloaded
        )
    )

    fun getCourseUiModel(
        course: Course,
        author: User?,
        attempt: Attempt?,
        attemptContext: AttemptContext,
        attemptOptions: AttemptOptions?,
        isInOnlineSessionContext: Boolean,
        isLocked: Boolean,
        isPlayable: Boolean,
        isCourseDownloaded: Boolean
    ): ModuleUiModel.Course {
        // No portrait is requested unless there is an author with an id; the same value feeds both
        // the module portraits list and the portrait field.
        val portrait = author?.id?.let { authorId ->
            userImageFactory.getPortrait(authorId)
        }
        // A blank description becomes null, which also makes isDescriptionShown false.
        val courseDescription =
            course.description.takeIf { it.isNotBlank() }
        // The attempt's element list takes precedence over the course's own list.
        val elements = attempt?.elements ?: course.elements
        val unplayableMessage =
            getUnplayableMessage(
                isUnplayableScorm = course.isScorm && !course.isScormMobileFriendly,
                isLocked = isLocked
            )
        // When an unplayable message exists the elements become null, which mapElements turns into
        // an empty list.
        val accessibleElements = elements?.takeIf { unplayableMessage == null }
        return ModuleUiModel.Course(
            module = ModuleUiModel.Course.Module(
                image = courseImageFactory.getImage(course.id),
                title = course.name.removeSuffix("\n"),
                author = author?.name.orEmpty(),
                portraits = portrait?.let { listOf(it) }.orEmpty(),
                options = attemptOptions?.mapToUiModel().orEmpty(),
                isDescriptionShown = courseDescription != null && unplayableMessage == null,
                unplayableMessage = unplayableMessage
            ),
            portrait = portrait,
            description = courseDescription,
            externalContentSystem = course.externalContent?.externalPlatform?.let {
                externalContentLabelMapper.map(it)
            },
            externalContentLaunchUrl = course.externalContent?.launchUrl,
            elements = accessibleElements.mapElements(
                attempt = attempt,
                courseId = course.id,
                isScorm = course.isScorm
            ),
            stats = course.stats?.mapToUiModel(),
            isOfflineAvailable = course.canBeOffline && !isInOnlineSessionContext,
            isScorm = course.isScorm,
            formattedCurrentLanguage = course.currentLanguage.displayed.uppercased,
            isLanguageSwitchable =
                course.languages.isNotEmpty() && !isCourseDownloaded && isPlayable,
            formattedLanguages = course.languages.map {
                it.displayed.uppercased
            }.sorted(),
            courseId = course.id.raw,
            attemptId = attempt?.id?.raw,
            programSessionId = (attemptContext as? AttemptContext.Program)?.programSessionId?.raw,
            isUnlocked = unplayableMessage == null
        )
    }

    /**
     * SCORM is checked before locking, so a locked, unplayable SCORM course shows the SCORM
     * message.
     */
    private fun getUnplayableMessage(isUnplayableScorm: Boolean, isLocked: Boolean): ModuleUiModel.Course.Module.UnplayableMessage? {
        return when {
            isUnplayableScorm -> ModuleUiModel.Course.Module.UnplayableMessage(
                title = Strings.get("unplayable_scorm_title"),
                text = Strings.get("unplayable_scorm_text")
            )
            isLocked -> ModuleUiModel.Course.Module.UnplayableMessage(
                title = Strings.get("locked_course_title"),
                text = Strings.get("locked_course_text")
            )
            else -> null
        }
    }

    /**
     * Builds one row per element, marking as finished every element up to the last played one and
     * making the element right after it active. Example: with elements 0 to 3 and last played
     * index 2, rows 0 to 2 get the finished icon and are active, row 3 is active but keeps its
     * type icon. If index 2 is an unanswered question, the index drops to 1 and row 2 becomes the
     * next active row.
     */
    private fun List<CourseElementSummary>?.mapElements(
        attempt: Attempt?,
        courseId: Id<Course>,
        isScorm: Boolean
    ): List<CourseElementUiModel> {
        // indexOfFirst returns -1 when there is no attempt or no matching id, so no row is
        // finished and only index 0 is active.
        var lastPlayedElementIndex = childElements().indexOfFirst { it.id == attempt?.lastPlayedElementId }
        // A question or poll without an answer doesn't count as played
        if (
            lastPlayedElementIndex >= 0 &&
            childElements()[lastPlayedElementIndex].type in listOf(CourseElement.Type.QUESTION, CourseElement.Type.POLL)
            && attempt?.answers?.find { it.courseElementId == childElements()[lastPlayedElementIndex].id } == null
        ) lastPlayedElementIndex--

        return childElements().mapIndexed { index, child ->
            CourseElementUiModel(
                id = child.id.raw,
                icon = Drawables.getRes(
                    id = when {
                        // A finished attempt overrides progress and marks every row finished.
                        attempt?.finished == true || lastPlayedElementIndex >= index -> {
                            "ic_course_element_finished"
                        }
                        // SCORM rows that are not yet played all share one icon regardless of
                        // element type.
                        isScorm -> {
                            "ic_course_element_scorm"
                        }
                        else -> {
                            getElementIcon(child.type)
                        }
                    }
                ),
                title = child.name.orEmpty().removeSuffix("\n"),
                type = child.type.getApiName(),
                courseId = courseId.raw,
                isActive = attempt?.finished == true || lastPlayedElementIndex >= index ||
                    index == lastPlayedElementIndex + 1
            )
        }
    }

    /**
     * Lets a null list behave as empty, so callers need no null checks.
     */
    private fun List<CourseElementSummary>?.childElements() = let { nnElements ->
        nnElements.orEmpty()
    }

    /**
     * External content reuses the media icon; polls and questions share one icon.
     */
    private fun getElementIcon(type: CourseElement.Type) = when(type) {
        CourseElement.Type.MEDIA -> "ic_course_element_media"
        CourseElement.Type.POLL, CourseElement.Type.QUESTION -> "ic_course_element_question"
        CourseElement.Type.EXTERNAL_CONTENT -> "ic_course_element_media"
        CourseElement.Type.SHEET -> "ic_course_element_sheet"
    }

    /**
     * Median time is converted to Int and read as milliseconds; the success rate is rounded to a
     * whole percent, e.g. 87.6 gives "88%".
     */
    private fun Course.Stats.mapToUiModel() = ModuleUiModel.Course.Stats(
        time = medianTime?.let { time ->
            toTimeString(time.toInt())
        },
        successRate = successRate?.let { successRate ->
            "${successRate.roundToInt()}%"
        }
    )

    /**
     * Durations with at least one minute in the minutes part give "hh:mm", e.g. 3,900,000 ms gives
     * hours 1 and minutes 5, so "01:05". Otherwise the seconds template gets the total seconds,
     * e.g. 45,000 ms gives 45.
     */
    private fun toTimeString(timeMs: Int): String {
        val hours = timeMs / (1000 * 60 * 60)
        val minutes = (timeMs % (1000 * 60 * 60)) / (1000 * 60)
        return if (minutes > 0)
            "${hours.formatTimeUnit}:${minutes.formatTimeUnit}"
        else
            Strings.format("seconds_template", timeMs / 1000)
    }

    /**
     * Pads to two digits: 5 gives "05", 12 stays "12".
     */
    private val Int.formatTimeUnit get() = "${if(this < 10) "0" else ""}$this"

    /**
     * Produces chips in a fixed order (minimum score, remaining attempts, minimum time, maximum
     * time), dropping each one whose option is absent. A minimum score of 0, a zero minimum time
     * or an infinite maximum time count as absent.
     */
    private fun AttemptOptions.mapToUiModel() = listOf(
        minScore.takeIf { it > 0 }?.let { minScore ->
            OptionChipUiModel(
                icon = Drawables.getRes("ic_trophy"),
                boldText = minScore.roundToInt().toString(),
                normalText = "%"
            )
        },
        remainingAttempts?.let { remainingAttempts ->
            if (remainingAttempts == 0) {
                // Zero remaining attempts gets its own red-tinted message instead of a count.
                OptionChipUiModel(
                    normalText = Strings.get("zero_remaining_attempts"),
                    tint = Colors.secondaryTorchRed
                )
            } else {
                // The count is bold and the pluralised label follows after a space, e.g. "3" then
                // " remaining attempts" text.
                OptionChipUiModel(
                    boldText = remainingAttempts.toString(),
                    normalText = " ${Strings.get("remaining_attempts", remainingAttempts)}"
                )
            }
        },
        minTime.takeIf { it > Duration.ZERO }?.let { time ->
            OptionChipUiModel(
                icon = Drawables.getRes("ic_clock"),
                normalText = Strings.format("min_time_option_prefix", TimeToTextMapper().getTimeString(time))
            )
        },
        maxTime.takeIf { it != Duration.INFINITE }?.let { time ->
            OptionChipUiModel(
                icon = Drawables.getRes("ic_clock"),
                normalText = Strings.format("max_time_option_prefix", TimeToTextMapper().getTimeString(time))
            )
        }
    ).filterNotNull()
}
