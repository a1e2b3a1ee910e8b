package com.m360.android.externalplugin.ui

import com.m360.mobile.externalplugin.core.ExternalPluginRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.getValue
import com.m360.mobile.util.log.Logger

import de.andycandy.android.bridge.CallType
import de.andycandy.android.bridge.NativeCall
import de.andycandy.android.bridge.Promise

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement

/**
 * Each bridged method runs one repository call inside doInBackground and settles its promise from
 * there. A Second result is always logged before the promise is rejected.
 */
class PluginInterface(private val repository: ExternalPluginRepository, scope: CoroutineScope) : CoroutineJSInterface("pluginInterface", scope) {
    /**
     * Fetch a path
     *
     * @param pathId the path identifier
     * @return a promise resolved with the path data or rejected with an error
     */
    @NativeCall(CallType.FULL_PROMISE)
    fun fetchPath(pathId: String): Promise<Any> = doInBackground {
        // First carries the data, which getValue() unwraps before it is resolved to the JavaScript
        // caller.
        when (val response = repository.getPath(pathId)) {
            is Either.First -> resolveData(response.value, "path data for $pathId")
            is Either.Second -> {
                Logger.printer?.log(
                    level = Logger.Level.ERROR,
                    tag = "PluginInterface",
                    throwable = response.value,
                    message = "fetchPath $pathId",
                )
                // Rejecting with the error itself hands the repository failure to the page's
                // promise. The log above keeps a native record tagged with the requested ids.
                reject(response.value)
            }
        }
    }

    /**
     * Fetch the sessions of a path
     *
     * @param pathSessionId the path sessions identifier
     * @return a promise resolved with the path sessions data or rejected with an error
     */
    @NativeCall(CallType.FULL_PROMISE)
    fun fetchPathSessions(pathSessionId: String): Promise<Any> = doInBackground {
        when (val response = repository.getPathSessions(pathSessionId)) {
            is Either.First -> resolveData(response.value, "path sessions data for $pathSessionId")
            is Either.Second -> {
                Logger.printer?.log(
                    level = Logger.Level.ERROR,
                    tag = "PluginInterface",
                    throwable = response.value,
                    message = "fetchPathSessions $pathSessionId",
                )
                reject(response.value)
            }
        }
    }

    /**
     * Fetch the slots of a classroom session
     *
     * @param classroomId the classroom identifier
     * @param sessionId the session identifier
     * @return a promise resolved with the slots or rejected with an error
     */
    @NativeCall(CallType.FULL_PROMISE)
    fun fetchSessionClassroomSlots(classroomId: String, sessionId: String): Promise<Any> = doInBackground {
        when (val response = repository.getSessionClassroomSlots(classroomId, sessionId)) {
            is Either.First -> resolveData(response.value, "slots data for $classroomId $sessionId")
            is Either.Second -> {
                Logger.printer?.log(
                    level = Logger.Level.ERROR,
                    tag = "PluginInterface",
                    throwable = response.value,
                    message = "fetchSessionClassroomSlots $classroomId $sessionId",
                )
                reject(response.value)
            }
        }
    }

    /**
     * Request the enrollment in a session
     *
     * @param sessionId the session identifier
     * @param options the enrollment options
     */
    @NativeCall(CallType.FULL_PROMISE)
    fun requestEnrollmentInSessionWithClassrooms(sessionId: String, options: Any): Promise<kotlin.Unit> =
        doInBackground {
            // Unlike the fetch calls, the First value is resolved as is, without getValue()
            // unwrapping, because the promise is typed Unit.
            when (val response = repository.requestEnrollmentInSessionWithClassrooms(sessionId, options)) {
                is Either.First -> resolve(response.value)
                is Either.Second -> {
                    // options goes into the message through its string form, so whatever the page
                    // passed ends up in the error log.
                    Logger.printer?.log(
                        level = Logger.Level.ERROR,
                        tag = "PluginInterface",
                        throwable = response.value,
                        message = "requestEnrollmentInSessionWithClassrooms $sessionId $options",
                    )
                    reject(response.value)
                }
            }
        }

    /**
     * Resolves with the unwrapped data, or rejects when the answer holds none, so the page's call
     * always settles.
     */
    private fun Promise<Any>.resolveData(data: JsonElement, what: String) {
        val value = data.getValue()
        if (value != null) resolve(value) else reject(IllegalStateException("No $what"))
    }
}
