/*
 * Callbacks for the recording, deletion and upload steps of a video pitch, for analytics.
 */
package com.m360.mobile.player.analytics

interface VideoPitchAnalytics {
    fun onAttachRecording()
    fun onStartRecording()
    fun onStopRecording()
    fun onDeleteRecordingConfirm()
    fun onUploadRecordingStart()
    fun onUploadRecordingSuccess()
    fun onUploadFailed()
}
