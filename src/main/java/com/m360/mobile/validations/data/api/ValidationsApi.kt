/*
 * Wraps the corrections endpoints of the platform API on a shared Ktor client. Each method issues
 * one request relative to the client's base URL and decodes the JSON body into the serializable
 * Api types below. Every method passes through call, so failures come back as an Either instead of
 * an exception.
 */
package com.m360.mobile.validations.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.serialization.Serializable

/**
 * The platform's corrections endpoints (open-question answers assessed by a person).
 */
class ValidationsApi(
    private val client: HttpClient,
) {
    suspend fun getCorrection(correctionId: String): Either<ApiCorrection, Throwable> = call {
        client.get("corrections/$correctionId").body()
    }

    suspend fun getSubmission(submissionId: String): Either<ApiSubmission, Throwable> = call {
        client.get("submissions/$submissionId").body()
    }

    /**
     * filters: filter type name (lower case) to the chosen ids, sent as comma-separated values.
     */
    suspend fun getValidations(
        showOnlyMine: Boolean,
        filters: Map<String, List<String>>,
    ): Either<ApiValidations, Throwable> = call {
        client.get("corrections/validations") {
            // showOnlyMine is sent as true or false.
            parameter("showOnlyMine", showOnlyMine)
            // Each filter becomes one parameter: courses with a and b is sent as courses=a,b.
            filters.forEach { (name, ids) -> parameter(name, ids.joinToString(",")) }
        }.body()
    }

    suspend fun sendResult(correctionId: String, isSuccess: Boolean): Either<ApiCorrection, Throwable> = call {
        // The body is serialized as an object with a single isSuccess field, and the answer is the
        // updated correction.
        client.post("corrections/$correctionId/result") { setBody(ApiCorrectionResult(isSuccess)) }.body()
    }

    /**
     * The caller's own answers sent for correction, judged or not.
     */
    suspend fun getMyCorrections(): Either<List<ApiCorrection>, Throwable> = call {
        client.get("corrections/mine").body()
    }

    suspend fun getNotifications(): Either<ApiValidationNotifications, Throwable> = call {
        client.get("corrections/notifications").body()
    }

    /**
     * Any exception from sending, the status check or decoding becomes a Failure.
     */
    private inline fun <T> call(block: () -> T): Either<T, Throwable> = try {
        Success(block())
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * Only the identifiers and answeredAt are required, and a body lacking one fails decoding; the
 * other fields fall back to the defaults shown.
 */
@Serializable
data class ApiCorrection(
    val _id: String,
    val author: String,
    val attempt: String,
    val course: String,
    val question: String,
    val questionType: String? = null,
    val questionTitle: String = "",
    val submissions: List<String> = emptyList(),
    val answeredAt: String,
    val success: Boolean? = null,
    val toAssess: Boolean = false,
)

@Serializable
data class ApiSubmission(
    val _id: String,
    val text: String? = null,
    val medias: List<String> = emptyList(),
)

/**
 * Missing lists decode as empty, so an absent category is not an error.
 */
@Serializable
data class ApiValidations(
    val corrections: List<ApiCorrection> = emptyList(),
    val archivedCorrections: List<ApiCorrection> = emptyList(),
    val assessments: List<ApiCorrection> = emptyList(),
    val archivedAssessments: List<ApiCorrection> = emptyList(),
)

@Serializable
data class ApiCorrectionResult(val isSuccess: Boolean)

/**
 * Both counts are required.
 */
@Serializable
data class ApiValidationNotifications(
    val validationCount: Int,
    val correctionCount: Int,
)
