/*
 * Fetches progress widgets for one course or program session by posting a single-id set to a
 * widgets endpoint and taking that id's entry from the returned map. Any error, including a
 * missing entry, is returned as a Failure.
 */
package com.m360.mobile.attempt.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class ProgressApi(
    private val client: HttpClient
) {
    suspend fun getCourseProgress(courseId: String): Either<ApiCourseWidget, Throwable> = try {
        val response = client.post("courses/widgets") {
            setBody(ApiIds(setOf(courseId)))
        }
        val elements = response.body<Map<String, ApiCourseWidget>>()
        // If the response map has no key for courseId, the !! throws and the catch below turns
        // that into a Failure.
        Success(elements[courseId]!!)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }


    suspend fun getProgramProgress(programSessionId: String): Either<ApiProgramWidget, Throwable> = try {
        val response = client.post("programSessions/widgets") {
            setBody(ApiIds(setOf(programSessionId)))
        }
        val element = response.body<Map<String, ApiProgramWidget>>()
        // As with courses, a missing programSessionId key ends up as a Failure.
        Success(element[programSessionId]!!)
    } catch (throwable: Throwable) {
        Failure(throwable)
    }

}
