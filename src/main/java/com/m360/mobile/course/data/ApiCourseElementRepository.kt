package com.m360.mobile.course.data

import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.CourseApi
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
 * Course elements read from the platform in the selected language, kept in memory; sheet PDFs are
 * written to the given folder.
 */
class ApiCourseElementRepository(
    private val api: CourseApi,
    private val client: HttpClient,
    private val localeRepository: LocaleRepository,
    private val downloadFolder: File,
) : CourseElementRepository {

    private val cache = MemoryCache<Id<CourseElement>, CourseElement>()

    override suspend fun getCachedCourseElement(elementId: Id<CourseElement>): Either<CourseElement, Throwable> =
        cache.get(elementId, Duration.INFINITE)?.let { Success(it) } ?: Failure(NoSuchElementException("Course element $elementId"))

    override suspend fun getCourseElement(
        elementType: CourseElement.Type,
        elementId: Id<CourseElement>,
        freshness: Duration,
    ): Either<CourseElement, Throwable> =
        cache.get(elementId, freshness)?.let { Success(it) } ?: try {
            Success(api.getCourseElement(elementType, elementId.raw, localeRepository.currentLanguage).also { cache.put(elementId, it) })
        } catch (throwable: Throwable) {
            Failure(throwable)
        }

    /**
     * Answers the path of the PDF written.
     */
    override suspend fun getSheetPDF(sheetId: Id<CourseElement>, courseId: Id<Course>, fileName: String): Either<String, Throwable> = try {
        val bytes = client.get("sheets/${sheetId.raw}/pdf") { parameter("course", courseId.raw) }.body<ByteArray>()
        val file = File(downloadFolder.apply { mkdirs() }, "$fileName.pdf")
        file.writeBytes(bytes)
        Success(file.absolutePath)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }
}
