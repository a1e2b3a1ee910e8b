/*
 * Passes program requests straight to ProgramApi and returns its Either unchanged. It adds no
 * mapping, caching or retry, so every call reaches the platform. ProgramRepositoryImpl calls it
 * only after a store miss, or for modules.
 */
package com.m360.android.core.program.data.api

import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.mobile.program.data.api.ProgramApi.ApiProgramSession
import com.m360.mobile.program.data.api.ProgramApi.ApiProgramTemplate
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * Programs as the platform gives them.
 */
class ProgramNetworkRepository @Inject constructor(
    private val programApi: ProgramApi,
) {
    suspend fun getProgramSession(id: String): Either<ApiProgramSession, Throwable> = programApi.getProgramSession(id)

    suspend fun getProgramTemplate(id: String): Either<ApiProgramTemplate, Throwable> = programApi.getProgramTemplate(id)

    suspend fun getModules(programTemplateId: String): Either<List<ApiModule>, Throwable> = programApi.getModules(programTemplateId)
}
