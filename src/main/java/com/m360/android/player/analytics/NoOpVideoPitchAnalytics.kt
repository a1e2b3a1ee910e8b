/*
 * Implements every video pitch callback as doing nothing, so code that needs a VideoPitchAnalytics
 * can be given one that records no events. It is injectable with no dependencies.
 */
package com.m360.android.player.analytics

import com.m360.mobile.player.analytics.VideoPitchAnalytics
import javax.inject.Inject

/**
 * Video pitch events are not logged where this is bound (the challenge player).
 */
class NoOpVideoPitchAnalytics @Inject constructor() : VideoPitchAnalytics {
    override fun onAttachRecording() = Unit
    override fun onStartRecording() = Unit
    override fun onStopRecording() = Unit
    override fun onDeleteRecordingConfirm() = Unit
    override fun onUploadRecordingStart() = Unit
    override fun onUploadRecordingSuccess() = Unit
    override fun onUploadFailed() = Unit
}
