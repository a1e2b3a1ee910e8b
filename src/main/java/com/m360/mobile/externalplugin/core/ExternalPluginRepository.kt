/*
 * The platform requests a plugin page may make. Each returns the JSON unparsed, or the error.
 */
package com.m360.mobile.externalplugin.core

import com.m360.mobile.util.Either
import kotlinx.serialization.json.JsonElement

/**
 * What a plugin page may ask the platform through the app. The data goes back to the page as the
 * platform sent it.
 */
interface ExternalPluginRepository {
    suspend fun getPath(pathId: String): Either<JsonElement, Throwable>
    suspend fun getPathSessions(pathSessionId: String): Either<JsonElement, Throwable>
    /**
     * Slots of one classroom within one session, so both ids are needed.
     */
    suspend fun getSessionClassroomSlots(classroomId: String, sessionId: String): Either<JsonElement, Throwable>

    /**
     * options is what the page passed, sent as JSON.
     */
    suspend fun requestEnrollmentInSessionWithClassrooms(sessionId: String, options: Any): Either<Unit, Throwable>
}
