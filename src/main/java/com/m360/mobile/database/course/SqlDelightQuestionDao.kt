/*
 * Caches question elements in one question table, one row per element, with columns for every
 * question kind that stay null when unused. storeQuestion tags the row with the language current
 * at store time. getQuestion returns the row only when it is fresh enough and, unless ignoreLang
 * is set, in the current language. The type column carries both the question kind and poll or
 * single-selection flags. toDbQuestion writes these strings and DbQuestion.toModel reads them, so
 * the two must agree for a question to come back as the same subtype.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.QuestionDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlin.time.Duration

class SqlDelightQuestionDao(
    database: M360Database,
    private val localeRepository: LocaleRepository,
) : QuestionDao {

    private val queries = database.questionQueries

    override suspend fun getQuestion(
        elementId: Id<CourseElement>,
        ignoreLang: Boolean,
        freshness: Duration,
    ): Either<CourseElement.Question, Throwable> {
        return try {
            // A missing row throws inside executeAsOne and is caught below. A row rejected for
            // language or age gives Failure(NoSuchElementException) directly.
            queries.getCourseElement(elementId.raw)
                .executeAsOne()
                .takeIf { ignoreLang || it.language == localeRepository.currentLanguage }
                ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?.toModel()
                ?.let(::Success)
                ?: Failure(NoSuchElementException())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    override suspend fun storeQuestion(element: CourseElement.Question) {
        // The language stored is whatever is current now, not one taken from the element, so a
        // later language change makes getQuestion skip this row unless ignoreLang is set.
        queries.insert(element.toDbQuestion(localeRepository.currentLanguage))
    }
}

/**
 * The type column holds the platform's question type; polls and single selections keep their own
 * names (POLL_MC, POLL_OPEN, SINGLE_SELECTION), as in the Realm store.
 */
private fun DbQuestion.toModel(): CourseElement.Question {
    val id = id.toId<CourseElement>()
    val mediaId = linkedMediaId?.toId<Media>()
    val syncedAt = Timestamp(syncedAt)
    // For example, "POLL_MC" gives MultipleChoices with type POLL and no juxtaposition, while
    // "SINGLE_SELECTION" gives type QUESTION with juxtaposed answers. A null openMode reads as
    // BOTH, and missing area width or height reads as 1. Any other type string throws, which
    // getQuestion turns into Failure.
    return when (type) {
        "MULTIPLE_CHOICES", "SINGLE_SELECTION", "POLL_MC" -> CourseElement.Question.MultipleChoices(
            id, question, description, mediaId,
            type = if (type == "POLL_MC") CourseElement.Type.POLL else CourseElement.Type.QUESTION,
            choices = multichoiceOptions.orEmpty(),
            areAnswersJuxtaposed = type == "SINGLE_SELECTION",
            areAnswersRandom = shouldChoicesBeRandomized ?: false,
            syncedAt = syncedAt,
        )
        "OPEN", "POLL_OPEN" -> CourseElement.Question.Open(
            id, question, description, mediaId,
            type = if (type == "POLL_OPEN") CourseElement.Type.POLL else CourseElement.Type.QUESTION,
            openMode = CourseElement.Question.Open.OpenMode.valueOf(openMode ?: "BOTH"),
            syncedAt = syncedAt,
        )
        "GAP" -> CourseElement.Question.FillTheGaps(id, question, description, mediaId, gapText.orEmpty(), syncedAt)
        "LINKER" -> CourseElement.Question.Linker(
            id, question, description, mediaId, linkerLeftContent.orEmpty() to linkerRightContent.orEmpty(), syncedAt,
        )
        "TRUE_FALSE" -> CourseElement.Question.TrueFalse(id, question, description, mediaId, syncedAt)
        "ORDER" -> CourseElement.Question.Order(id, question, description, mediaId, orderList.orEmpty(), syncedAt)
        "AREA" -> CourseElement.Question.Area(
            id, question, description, mediaId,
            image = CourseElement.Question.Area.Image(
                id = areaImageId.orEmpty().toId(),
                company = areaCompany?.toId(),
                extension = areaExtension,
                modifiedAt = Timestamp(areaModifiedAt),
                width = areaWidth ?: 1,
                height = areaHeight ?: 1,
            ),
            syncedAt = syncedAt,
        )
        "SCREENCAST_DEMO" -> CourseElement.Question.Screencast(id, question, description, mediaId, syncedAt)
        "VIDEO_PITCH" -> CourseElement.Question.VideoPitch(id, question, description, mediaId, syncedAt)
        "BONGO" -> CourseElement.Question.Bongo(id, question, description, mediaId, syncedAt)
        else -> throw IllegalArgumentException("Unknown question type $type")
    }
}

private fun CourseElement.Question.toDbQuestion(language: String): DbQuestion {
    // Null for every subtype but Area, in which case all area columns are null and areaModifiedAt
    // is stored as 0.
    val area = (this as? CourseElement.Question.Area)?.image
    return DbQuestion(
        id = id.raw,
        linkedMediaId = linkedMediaId?.raw,
        question = question,
        language = language,
        syncedAt = syncedAt.milliseconds,
        shouldChoicesBeRandomized = (this as? CourseElement.Question.MultipleChoices)?.areAnswersRandom,
        description = description,
        type = when {
            // The poll check comes before the juxtaposition check, so a juxtaposed poll is stored
            // as POLL_MC and reads back with areAnswersJuxtaposed false.
            this is CourseElement.Question.MultipleChoices && type == CourseElement.Type.POLL -> "POLL_MC"
            this is CourseElement.Question.MultipleChoices && areAnswersJuxtaposed -> "SINGLE_SELECTION"
            // The else branch stores questionType's name, which must match one of the strings
            // toModel accepts, or reading the row back throws.
            this is CourseElement.Question.Open && type == CourseElement.Type.POLL -> "POLL_OPEN"
            else -> questionType.name
        },
        multichoiceOptions = (this as? CourseElement.Question.MultipleChoices)?.choices,
        gapText = (this as? CourseElement.Question.FillTheGaps)?.gapText,
        linkerLeftContent = (this as? CourseElement.Question.Linker)?.linkerList?.first,
        linkerRightContent = (this as? CourseElement.Question.Linker)?.linkerList?.second,
        openMode = (this as? CourseElement.Question.Open)?.openMode?.name,
        orderList = (this as? CourseElement.Question.Order)?.orderList,
        areaImageId = area?.id?.raw,
        areaCompany = area?.company?.raw,
        areaExtension = area?.extension,
        areaWidth = area?.width,
        areaHeight = area?.height,
        areaModifiedAt = area?.modifiedAt?.milliseconds ?: 0L,
    )
}
