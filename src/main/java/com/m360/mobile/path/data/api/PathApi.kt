/*
 * Wraps the path endpoints of the HTTP client with relative URLs. Each read issues one GET and
 * decodes the body into its Api model with body(). Each enrolment action on a path session sends a
 * POST or DELETE and returns Unit. Every request goes through call, so an exception comes back as
 * a Failure instead of propagating.
 */
package com.m360.mobile.path.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post

internal class PathApi(
    private val client: HttpClient,
) {
    suspend fun getPath(pathId: String): Either<ApiPath, Throwable> = call { client.get("paths/$pathId").body() }

    suspend fun getPathTracking(pathId: String, learnerId: String): Either<ApiPathTracking, Throwable> =
        call { client.get("paths/$pathId/trackings/$learnerId").body() }

    /**
     * Returns one entry per step; each entry names its step the same way the tracking does.
     */
    suspend fun getStepAccessibilities(pathId: String, learnerId: String): Either<List<ApiPathStepAccessibility>, Throwable> =
        call { client.get("paths/$pathId/trackings/$learnerId/accessibility").body() }

    suspend fun getHomePathSessions(pathId: String): Either<ApiHomePathSessions, Throwable> =
        call { client.get("paths/$pathId/sessions/home").body() }

    suspend fun getCatalogPathSessions(pathId: String): Either<List<ApiPathSession>, Throwable> =
        call { client.get("paths/$pathId/sessions/catalog").body() }

    /**
     * The enrolment calls ignore the response body; only an exception thrown by the request makes
     * them fail.
     */
    suspend fun selfEnroll(pathSessionId: String): Either<Unit, Throwable> =
        call { client.post("pathSessions/$pathSessionId/enroll"); Unit }

    suspend fun requestEnroll(pathSessionId: String): Either<Unit, Throwable> =
        call { client.post("pathSessions/$pathSessionId/registrationRequest"); Unit }

    suspend fun cancelRequestEnroll(pathSessionId: String): Either<Unit, Throwable> =
        call { client.delete("pathSessions/$pathSessionId/registrationRequest"); Unit }

    suspend fun withdraw(pathSessionId: String): Either<Unit, Throwable> =
        call { client.post("pathSessions/$pathSessionId/withdraw"); Unit }

    /**
     * Returns Success with the request's value, or Failure with whatever it throws. Because call
     * is inline, the suspending client calls in the lambda run in the caller's coroutine.
     */
    private inline fun <T> call(request: () -> T): Either<T, Throwable> = try {
        Success(request())
    } catch (e: Throwable) {
        Failure(e)
    }
}
