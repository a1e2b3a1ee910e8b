package com.m360.android.core.program.core.boundary

/**
 * The learner's programs as the device keeps them.
 */
interface ProgramRepository {
    /**
     * Ids of the programs downloaded for offline play that no longer have a learner or are over.
     */
    suspend fun getOfflineProgramsIdsWithNoUserOrFinished(): Set<String>
}
