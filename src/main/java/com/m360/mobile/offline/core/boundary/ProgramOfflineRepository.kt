/*
 * Contract for finding a user's offline program sessions that include a given course, returned as
 * an Either with Throwable. It also gives a program's offlined timestamp, which may be null.
 */
package com.m360.mobile.offline.core.boundary

import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp

interface ProgramOfflineRepository {
  fun getOfflineProgramsWithCourse(
    userId: String,
    courseId: String,
  ): Either<List<ProgramSession>, Throwable>

  fun getOfflinedDate(programId: String): Timestamp?
}
