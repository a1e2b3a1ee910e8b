/*
 * Forwards the learner's attendance answer to the repository.
 */
package com.m360.mobile.classroom.core.interactor

import com.m360.mobile.classroom.core.boundary.ClassroomRepository
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.reportFailure

/**
 * Tells whether the learner attends a slot.
 */
class RsvpToSlotInteractor(
    private val classroomRepository: ClassroomRepository,
) {
    /**
     * The repository's result goes through reportFailure and is returned as an Either.
     */
    suspend operator fun invoke(slotId: Id<ClassroomSlot>, going: Boolean): Either<Unit, Throwable> =
        classroomRepository.rsvp(slotId, going).reportFailure()
}
