/*
 * Wraps the repository's per-session slot read in a Response.
 */
package com.m360.mobile.classroom.core.interactor

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.ClassroomSlots
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

/**
 * The classrooms of a path session with their slots.
 */
class GetClassroomSlotsInteractor(
    private val classroomRepository: ClassroomRepository,
) {
    sealed class Response {
        data class Success(val pathSessionId: String, val classrooms: List<ClassroomSlots>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Success returns the requested session id next to the classrooms; a failure is converted to
     * M360Error and reported once before it is returned.
     */
    suspend operator fun invoke(pathSessionId: String): Response =
        classroomRepository.getClassroomSlots(pathSessionId).fold(
            { Response.Success(pathSessionId, it) },
            { Response.Failure(it.toM360Error().also { error -> error.report() }) },
        )
}
