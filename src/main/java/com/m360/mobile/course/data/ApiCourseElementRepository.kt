/*
 * Answers course elements from memory first, then from the database for the kinds it stores, then
 * from the platform in the current language. A platform read is written back to memory and the
 * database. getCachedCourseElement is the offline read: it never reaches the network and accepts
 * an entry of any age. getSheetPDF stands apart: it downloads a sheet's PDF bytes and writes them
 * to a file in the download folder.
 */
package com.m360.mobile.course.data

import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.data.database.QuestionDao
import com.m360.mobile.course.data.database.SheetDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.File
import kotlin.time.Duration

/**
 * Course elements read from the platform in the selected language, kept in memory; where the
 * device has a database, its questions and sheets are stored there too. Sheet PDFs are written to
 * the given folder.
 */
class ApiCourseElementRepository(
    private val api: CourseApi,
    private val client: HttpClient,
    private val localeRepository: LocaleRepository,
    private val downloadFolder: File,
    private val questionDao: QuestionDao? = null,
    private val sheetDao: SheetDao? = null,
) : CourseElementRepository {

    /**
     * Keyed by element id only, not by language. A platform read is put here before it is stored.
     */
    private val cache = MemoryCache<Id<CourseElement>, CourseElement>()

    /**
     * The element's type is unknown here, so the question store is tried first, then the sheet
     * store. Polls are kept in the question store, so the first lookup covers them too. If both
     * miss, the result is a NoSuchElementException failure.
     */
    override suspend fun getCachedCourseElement(elementId: Id<CourseElement>): Either<CourseElement, Throwable> =
        cache.get(elementId, Duration.INFINITE)?.let { Success(it) }
            ?: getStored(CourseElement.Type.QUESTION, elementId, Duration.INFINITE) ?: getStored(CourseElement.Type.SHEET, elementId, Duration.INFINITE)
            ?: Failure(NoSuchElementException("Course element $elementId"))

    /**
     * A type with no store, such as media or external content, skips the database and goes from
     * memory straight to the platform.
     */
    override suspend fun getCourseElement(
        elementType: CourseElement.Type,
        elementId: Id<CourseElement>,
        freshness: Duration,
    ): Either<CourseElement, Throwable> =
        cache.get(elementId, freshness)?.let { Success(it) } ?: getStored(elementType, elementId, freshness) ?: try {
            Success(api.getCourseElement(elementType, elementId.raw, localeRepository.currentLanguage).also { cache.put(elementId, it); store(it) })
        } catch (throwable: Throwable) {
            Failure(throwable)
        }

    /** Null when the element is not stored (or its type is not kept in the database). */
    private suspend fun getStored(elementType: CourseElement.Type, elementId: Id<CourseElement>, freshness: Duration): Either<CourseElement, Throwable>? =
        when (elementType) {
            // Sheets are read from the sheet store.
            CourseElement.Type.SHEET -> sheetDao?.getSheet(elementId, false, freshness)
            // Questions and polls share the question store, matching what store writes.
            CourseElement.Type.QUESTION, CourseElement.Type.POLL -> questionDao?.getQuestion(elementId, false, freshness)
            else -> null
        }?.takeIf { it is Either.First }

    /**
     * Only sheets and questions are persisted, and other kinds stay in memory. With a null dao the
     * call does nothing.
     */
    private suspend fun store(element: CourseElement) = when (element) {
        is CourseElement.Sheet -> sheetDao?.storeSheet(element)
        is CourseElement.Question -> questionDao?.storeQuestion(element)
        else -> Unit
    }

    /**
     * Answers the path of the PDF written.
     */
    override suspend fun getSheetPDF(sheetId: Id<CourseElement>, courseId: Id<Course>, fileName: String): Either<String, Throwable> = try {
        // The course id is sent as a query parameter, and the response is read as raw bytes.
        val bytes = client.get("sheets/${sheetId.raw}/pdf") { parameter("course", courseId.raw) }.body<ByteArray>()
        // mkdirs creates the folder when it is missing. writeBytes replaces any existing file with
        // the same name.
        val file = File(downloadFolder.apply { mkdirs() }, "$fileName.pdf")
        file.writeBytes(bytes)
        // Any error from the network, the folder or the write ends up as a Failure.
        Success(file.absolutePath)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
}
