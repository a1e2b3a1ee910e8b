/*
 * Exposes DeleteOfflineCourse.tryDelete as a callable use case, answering true only when the
 * course was actually removed.
 */
package com.m360.android.offline.sync.core.interactor

import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.mobile.util.Either
import javax.inject.Inject

/** Removes a downloaded course from the device, unless shared mode or a path or program keeps it. */
class DeleteOfflineCourseInteractor @Inject constructor(
    private val deleteOfflineCourse: DeleteOfflineCourse,
) {
    suspend operator fun invoke(courseId: String): Either<Boolean, Throwable> = deleteOfflineCourse.tryDelete(courseId)
}
