/*
 * Logs each video pitch recording step as its own event. Every event is tagged with the course id
 * injected under the name "course_id".
 */
package com.m360.android.player.analytics

import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.player.analytics.VideoPitchAnalytics
import javax.inject.Inject
import javax.inject.Named

/**
 * Video pitch recording events of the course being played.
 */
class PlayerVideoPitchAnalytics @Inject constructor(
    private val analytics: AnalyticsManager,
    @Named("course_id") private val courseId: String,
) : VideoPitchAnalytics {
    override fun onAttachRecording() = log("attach recording")
    override fun onStartRecording() = log("start recording")
    override fun onStopRecording() = log("stop recording")
    override fun onDeleteRecordingConfirm() = log("delete recording")
    override fun onUploadRecordingStart() = log("upload recording")
    override fun onUploadRecordingSuccess() = log("upload recording success")
    override fun onUploadFailed() = log("upload recording failed")

    /**
     * Each action becomes part of the event name; onStopRecording, for example, sends "video pitch
     * - stop recording" with {"course id": courseId}.
     */
    private fun log(action: String) {
        analytics.logEvent("video pitch - $action", mapOf("course id" to courseId))
    }
}
