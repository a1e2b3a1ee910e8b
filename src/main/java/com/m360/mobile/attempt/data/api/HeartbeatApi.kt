/*
 * Posts a heartbeat with no body for an attempt and returns the platform's total time in it as a
 * Duration.
 */
package com.m360.mobile.attempt.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Tells the platform the learner is still in the attempt; answers the time spent in it.
 */
class HeartbeatApi(
    private val client: HttpClient,
) {
    /**
     * A globalTime of 65000 comes back as 65 seconds.
     */
    suspend fun beat(attemptId: String): Duration =
        client.post("attempts/$attemptId/heartbeat").body<ApiHeartbeat>().globalTime.milliseconds
}
