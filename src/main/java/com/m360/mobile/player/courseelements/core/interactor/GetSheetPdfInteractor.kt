/*
 * Asks the course element repository for a sheet's PDF and wraps the returned file path in a
 * Response; a failure is passed back unchanged as the Throwable side of the Either.
 */
package com.m360.mobile.player.courseelements.core.interactor

import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.map

/**
 * Downloads the PDF of a sheet, as it is printed for its course, to share it.
 */
class GetSheetPdfInteractor(
    private val courseElementRepository: CourseElementRepository,
) {
    data class Request(
        val courseId: Id<Course>,
        val courseElementId: Id<CourseElement>,
        val fileName: String,
    )

    data class Response(val filePath: String)

    /**
     * The element id is passed before the course id, the reverse of their order in Request.
     */
    suspend fun execute(request: Request): Either<Response, Throwable> =
        courseElementRepository.getSheetPDF(request.courseElementId, request.courseId, request.fileName).map(::Response)
}
