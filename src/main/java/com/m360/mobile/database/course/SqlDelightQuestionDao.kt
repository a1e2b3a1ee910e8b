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
        // Never throws: zero or several matching rows make executeAsOne throw, which is returned
        // as Failure.
        return try {
            // A row in another language, unless ignoreLang, or one older than freshness, counts as
            // missing and gives NoSuchElementException.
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

    /**
     * Tagged with the current language, so a later language-checked read misses it once the
     * language changes.
     */
    override suspend fun storeQuestion(element: CourseElement.Question) {
        queries.insert(element.toDbQuestion(localeRepository.currentLanguage))
    }
}
