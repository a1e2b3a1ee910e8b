/*
 * Caches course sheets in the local database, tagged with the language that was current when each
 * was stored. storeSheet writes the sheet with localeRepository.currentLanguage as its language.
 * getSheet reads the sheet back by element id and returns it only when the language and freshness
 * checks pass. It turns every other outcome, thrown or not, into Failure.
 */
package com.m360.mobile.database.course

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.database.SheetDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

class SqlDelightSheetDao(
    database: M360Database,
    private val localeRepository: LocaleRepository,
) : SheetDao {

    private val queries = database.sheetQueries

    /**
     * A row in another language, unless ignoreLang, or one older than freshness, counts as missing.
     */
    override suspend fun getSheet(
        elementId: Id<CourseElement>,
        ignoreLang: Boolean,
        freshness: Duration,
    ): Either<CourseElement.Sheet, Throwable> = try {
        // executeAsOne throws when there is no row, and the catch gives Failure. The language is
        // compared with the current language at read time, so a sheet stored under one language is
        // treated as missing after the language changes, unless ignoreLang is set.
        queries.getSheet(elementId.raw)
            .executeAsOne()
            .takeIf { ignoreLang || it.language == localeRepository.currentLanguage }
            ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
            ?.toModel()
            ?.let(::Success)
            ?: Failure(NoSuchElementException())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The language column comes from the repository rather than from the sheet. syncedAt keeps the
     * sheet's own timestamp, not the time of storing.
     */
    override suspend fun storeSheet(sheet: CourseElement.Sheet) {
        queries.insert(
            DbSheet(
                id = sheet.id.raw,
                linkedMediaId = sheet.linkedMediaId?.raw,
                title = sheet.title,
                htmlBody = sheet.htmlBody,
                language = localeRepository.currentLanguage,
                syncedAt = sheet.syncedAt.milliseconds,
                isDownloadable = sheet.isDownloadable,
                createdForCourseId = sheet.createdForCourseId,
            )
        )
    }
}

/**
 * The stored language is not carried into the model; it serves only the check in getSheet.
 */
private fun DbSheet.toModel() = CourseElement.Sheet(
    id = id.toId(),
    title = title,
    htmlBody = htmlBody,
    linkedMediaId = linkedMediaId?.toId(),
    syncedAt = Timestamp(syncedAt),
    isDownloadable = isDownloadable,
    createdForCourseId = createdForCourseId,
)
