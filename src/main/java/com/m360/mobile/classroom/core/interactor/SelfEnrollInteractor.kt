/*
 * Calls the repository's enrollment and turns its Either into Success or Failure.
 */
package com.m360.mobile.classroom.core.interactor

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.fold

/**
 * Registers the learner in a slot of a classroom of their path session.
 */
class SelfEnrollInteractor(
    private val classroomRepository: ClassroomRepository,
) {
    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * On failure the error is converted, upgraded to a Business error when the API error carries
     * an errorId, and only then reported, so reports show the business error. An ApiRequest error
     * without errorId, or any other error, passes through unchanged.
     */
    suspend operator fun invoke(
        pathSessionId: String,
        classroomId: Id<Classroom>,
        slotId: Id<ClassroomSlot>,
    ): Response = classroomRepository.selfEnroll(pathSessionId, classroomId, slotId).fold(
        { Response.Success },
        { Response.Failure(it.toM360Error().toBusinessError().also { error -> error.report() }) },
    )
}

/**
 * A refusal the platform names (full slot, closed registration...) is a business error.
 */
private fun M360Error.toBusinessError(): M360Error =
    if (this is M360Error.ApiRequest && errorId != null) M360Error.Business(errorId, this) else this
