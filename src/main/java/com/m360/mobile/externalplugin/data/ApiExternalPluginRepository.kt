/*
 * Builds the platform path for each plugin request and hands it to ExternalPluginApi, which makes
 * the HTTP call and captures errors.
 */
package com.m360.mobile.externalplugin.data

import com.m360.mobile.externalplugin.core.ExternalPluginRepository
import com.m360.mobile.externalplugin.data.api.ExternalPluginApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.network.apiJson
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class ApiExternalPluginRepository(
    private val api: ExternalPluginApi,
) : ExternalPluginRepository {

    /**
     * Ids are placed into the path exactly as given.
     */
    override suspend fun getPath(pathId: String): Either<JsonElement, Throwable> = api.get("paths/$pathId")

    override suspend fun getPathSessions(pathSessionId: String): Either<JsonElement, Throwable> =
        api.get("pathSessions/$pathSessionId")

    override suspend fun getSessionClassroomSlots(classroomId: String, sessionId: String): Either<JsonElement, Throwable> =
        api.get("classrooms/$classroomId/sessions/$sessionId/slots")

    /**
     * Options that are not JSON text are sent as a JSON string.
     */
    override suspend fun requestEnrollmentInSessionWithClassrooms(sessionId: String, options: Any): Either<Unit, Throwable> {
        // Parses the text with apiJson. '{"slot":1}' stays an object and '42' stays a number,
        // while 'yes' fails to parse and is sent as the JSON string "yes".
        val body = runCatching { apiJson.parseToJsonElement(options.toString()) }.getOrDefault(JsonPrimitive(options.toString()))
        return api.post("pathSessions/$sessionId/enrollmentRequest", body)
    }
}
