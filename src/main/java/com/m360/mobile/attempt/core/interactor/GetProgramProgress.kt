/*
 * Fetches a program session's progress from the remote API by the session's raw id and converts
 * the returned user session progress into a Progress. Any error stays in the second slot of the
 * Either.
 */
package com.m360.mobile.attempt.core.interactor

import com.m360.mobile.util.map
import com.m360.mobile.attempt.data.api.ProgressApi
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.training.data.api.progressFromProgram
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

class GetProgramProgress(
    private val progressApi: ProgressApi,
) {
    suspend operator fun invoke(programSessionId: Id<ProgramSession>): Either<Progress, Throwable> {
        return progressApi.getProgramProgress(programSessionId.raw).map {
            progressFromProgram(it.userSessionProgress)
        }
    }
}
