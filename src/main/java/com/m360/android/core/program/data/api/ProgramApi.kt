package com.m360.android.core.program.data.api

import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.Serializable
import javax.inject.Inject

/**
 * The platform's program endpoints.
 */
class ProgramApi @Inject constructor(
    private val client: HttpClient,
) {
    /**
     * The steps of a program template, in order.
     */
    suspend fun getModules(programTemplateId: String): Either<List<ApiModule>, Throwable> = try {
        Success(client.get("programTemplates/$programTemplateId").body<ApiProgramTemplateModules>().modules)
    } catch (e: Throwable) {
        Failure(e)
    }

    @Serializable
    private data class ApiProgramTemplateModules(
        val modules: List<ApiModule> = emptyList(),
    )
}
