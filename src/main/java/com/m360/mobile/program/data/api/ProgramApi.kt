/*
 * Fetches one program session or template from the platform with Ktor and decodes the JSON body
 * into the serializable shapes below. Every failure, in the request or in decoding, is caught and
 * returned as the error side rather than thrown.
 */
package com.m360.mobile.program.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.Serializable

class ProgramApi(
    private val client: HttpClient,
) {
    suspend fun getProgramSession(id: String): Either<ApiProgramSession, Throwable> = get("programSessions/$id")

    suspend fun getProgramTemplate(id: String): Either<ApiProgramTemplate, Throwable> = get("programTemplates/$id")

    /**
     * Reified T lets body<T>() pick the serializer for the type the caller expects, so this one
     * helper serves both endpoints.
     */
    private suspend inline fun <reified T> get(path: String): Either<T, Throwable> = try {
        Success(client.get(path).body<T>())
    } catch (e: Throwable) {
        Failure(e)
    }

    @Serializable
    data class ApiProgramSession(
        val _id: String,
        val templateId: String,
        val name: String,
        val author: String? = null,
        val companyId: String,
        val startDate: String,
        val endDate: String,
    )

    @Serializable
    data class ApiProgramTemplate(
        val _id: String,
        val name: String,
        val author: String? = null,
        val companyId: String,
        val duration: ApiDuration? = null,
    )

    @Serializable
    data class ApiDuration(
        val value: Float,
        val unit: String,
    )
}
