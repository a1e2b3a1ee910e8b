/*
 * Fetches one question from the platform and decodes it, returning any thrown failure as the
 * Either's failure instead of throwing.
 */
package com.m360.mobile.validations.data.api.courses

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.serialization.Serializable

class QuestionApi(
    private val client: HttpClient,
) {
    suspend fun getQuestion(questionId: String): Either<ApiQuestion, Throwable> = try {
        Success(client.get("questions/$questionId").body())
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * Only description may be absent, and it then decodes as null.
 */
@Serializable
data class ApiQuestion(
    val _id: String,
    val name: String,
    val description: String? = null,
)
