/*
 * Wraps the platform's classroom endpoints in Ktor calls that never throw to the caller: each
 * returns an Either holding the decoded body or Unit on success, or the caught Throwable on
 * failure. Reads decode the JSON response into the nested Api types. Writes post a small JSON body
 * and ignore the response. Every method goes through the private call helper, so error handling is
 * the same for all of them.
 */
package com.m360.mobile.classroom.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.Serializable

class ClassroomApi(
    private val client: HttpClient,
) {
    /**
     * The classrooms of a path session, each with its slots.
     */
    suspend fun getSessionClassrooms(pathSessionId: String): Either<List<ApiSessionClassroom>, Throwable> =
        call { client.get("pathSessions/$pathSessionId/classrooms").body() }

    /**
     * The slots of a classroom as the learner sees them (status, RSVP, check-in).
     */
    suspend fun getClassroomSlots(sessionId: String?, classroomId: String): Either<List<ApiClassroomSlot>, Throwable> =
        call {
            // The sessionId query parameter is added only when it is not null, so a null session
            // asks for the classroom's slots with no session filter.
            client.get("classrooms/$classroomId/slots") { sessionId?.let { parameter("sessionId", it) } }.body()
        }

    suspend fun selfEnroll(pathSessionId: String, classroomId: String, slotId: String): Either<Unit, Throwable> =
        call {
            client.post("classrooms/$classroomId/slots/$slotId/enroll") {
                contentType(ContentType.Application.Json)
                // The path session travels in the JSON body, while classroom and slot are in the
                // path.
                setBody(ApiEnrollBody(pathSessionId))
            }
            Unit
        }

    suspend fun rsvp(slotId: String, going: Boolean): Either<Unit, Throwable> =
        call {
            client.post("slots/$slotId/rsvp") {
                contentType(ContentType.Application.Json)
                // The Boolean maps to the answer enum: true becomes yes and false becomes no. It
                // is sent as the body's going field.
                setBody(ApiRsvpBody(if (going) ApiClassroomSlot.RSVP.Answer.yes else ApiClassroomSlot.RSVP.Answer.no))
            }
            Unit
        }

    /**
     * The function is inline so the lambda can make suspend client calls from the caller's
     * coroutine.
     */
    private inline fun <T> call(request: () -> T): Either<T, Throwable> = try {
        Success(request())
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * The slots field defaults to an empty list when the payload leaves it out.
     */
    @Serializable
    data class ApiSessionClassroom(
        val _id: String,
        val name: String,
        val slots: List<ApiClassroomSlot> = emptyList(),
    )

    @Serializable
    data class ApiEnrollBody(val sessionId: String)

    @Serializable
    data class ApiRsvpBody(val going: ApiClassroomSlot.RSVP.Answer)
}
