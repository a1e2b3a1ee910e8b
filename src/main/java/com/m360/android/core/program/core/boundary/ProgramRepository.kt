package com.m360.android.core.program.core.boundary

import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.mobile.util.Either

/**
 * The learner's programs as the device keeps them: sessions and templates (read while fresh
 * enough, else from the platform), the templates' modules and the learner's registrations.
 */
interface ProgramRepository : com.m360.mobile.program.core.boundary.ProgramRepository {
    /**
     * Ids of the programs downloaded for offline play that no longer have a learner or are over.
     */
    suspend fun getOfflineProgramsIdsWithNoUserOrFinished(): Set<String>

    /**
     * The steps of a program template, in order; the stored ones when the platform cannot be read.
     */
    suspend fun getModules(programTemplateId: String): Either<List<ApiModule>, Throwable>

    /**
     * Keeps whether the user waits for a place in the session, after a registration request or
     * its cancellation.
     */
    suspend fun updateWaitList(userId: String, sessionId: String, isInWaitList: Boolean): Either<Unit, Throwable>
}
