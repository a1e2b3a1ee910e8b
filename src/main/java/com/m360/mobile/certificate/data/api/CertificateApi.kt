/*
 * Certificate requests to the platform, each wrapped by call so that errors come back as Failure.
 * The nested classes are the JSON shapes decoded, with optional texts defaulting to empty.
 */
package com.m360.mobile.certificate.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable

class CertificateApi(
    private val client: HttpClient,
) {
    suspend fun getCertificateOutline(pathId: String): Either<ApiCertificateOutline, Throwable> = call {
        client.get("paths/$pathId/certificateOutline").body()
    }

    /**
     * The certificate is fetched by its numeric uid, not by _id.
     */
    suspend fun getCertification(uid: Long): Either<ApiCertification, Throwable> = call {
        client.get("certifications/$uid").body()
    }

    /**
     * learner=me limits the list to the signed-in learner's certificates.
     */
    suspend fun getUserCertifications(): Either<List<ApiCertificationSummary>, Throwable> = call {
        client.get("certifications") { parameter("learner", "me") }.body()
    }

    /**
     * Because call is inline, the lambda may call suspend functions from its suspend callers;
     * every Throwable, including decoding errors, becomes a Failure.
     */
    private inline fun <T> call(request: () -> T): Either<T, Throwable> = try {
        Success(request())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * A missing description decodes as empty and a missing image as null.
     */
    @Serializable
    data class ApiCertificateOutline(
        val _id: String,
        val name: String,
        val description: String = "",
        val image: String? = null,
    )

    /**
     * Dates are ISO 8601; validity is in months.
     */
    @Serializable
    data class ApiCertification(
        val _id: String,
        val uid: Long,
        val certificateName: String,
        val certificateDescription: String = "",
        val recipientName: String,
        val trainingName: String,
        val image: String? = null,
        val certificationAuthority: String,
        val downloadUrl: String,
        val deliveryDate: String,
        val expiryDate: String? = null,
        val companyId: String,
        val validity: Int? = null,
    )

    /**
     * deliveryDate is an ISO 8601 string, parsed when converted to a model.
     */
    @Serializable
    data class ApiCertificationSummary(
        val _id: String,
        val uid: Long,
        val name: String,
        val description: String = "",
        val downloadUrl: String,
        val deliveryDate: String,
    )
}
