/*
 * Calls the platform's program endpoints through the injected Ktor client. Every thrown error,
 * from the transport or from decoding the body, becomes a Failure, so callers only ever see an
 * Either. Paths are relative, so the client's own setup decides the host.
 */
package com.m360.android.core.program.data.api

import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.mobile.program.data.api.ProgramApi.ApiProgramSession
import com.m360.mobile.program.data.api.ProgramApi.ApiProgramTemplate
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import kotlinx.serialization.Serializable
import javax.inject.Inject

/**
 * The platform's program endpoints.
 */
class ProgramApi @Inject constructor(
    private val client: HttpClient,
) {
    suspend fun getProgramSession(id: String): Either<ApiProgramSession, Throwable> = try {
        // The body is decoded as the shared ApiProgramSession type; a mismatch throws and so
        // becomes a Failure.
        Success(client.get("programSessions/$id").body<ApiProgramSession>())
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getProgramTemplate(id: String): Either<ApiProgramTemplate, Throwable> = try {
        Success(client.get("programTemplates/$id").body<ApiProgramTemplate>())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Asks for a place in the session: the learner waits until the session's managers accept.
     */
    suspend fun requestRegistration(sessionId: String): Either<Unit, Throwable> = try {
        // The response is not read: Success means only that the call returned without throwing.
        client.post("programSessions/$sessionId/registrations")
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun cancelRegistration(sessionId: String): Either<Unit, Throwable> = try {
        client.delete("programSessions/$sessionId/registrations")
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The steps of a program template, in order.
     */
    suspend fun getModules(programTemplateId: String): Either<List<ApiModule>, Throwable> = try {
        // Reads the same template path as getProgramTemplate but decodes only its modules. A body
        // without a modules field yields an empty list through the default.
        Success(client.get("programTemplates/$programTemplateId").body<ApiProgramTemplateModules>().modules)
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The people of a program session, each with their role (author, coach or learner).
     */
    suspend fun getSessionUsers(sessionId: String): Either<List<ApiProgramUser>, Throwable> = try {
        Success(client.get("programSessions/$sessionId/users").body<List<ApiProgramUser>>())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The role stays the platform's raw string; nothing here checks it against known roles.
     */
    @Serializable
    data class ApiProgramUser(
        val _id: String,
        val role: String,
    )

    @Serializable
    private data class ApiProgramTemplateModules(
        val modules: List<ApiModule> = emptyList(),
    )
}
