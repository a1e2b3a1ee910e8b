/*
 * Builds the player from an intent made by newUrlIntent and runs it through setup under
 * Robolectric. It then reads the VideoView's shadow to check the URI the view was given and that
 * playback was started. Last, it fires the shadow's completion listener by hand and expects the
 * activity to be finishing.
 */
package com.m360.android.media.viewer

import android.view.ViewGroup
import android.widget.VideoView
import com.m360.android.media.ui.viewer.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVideoView

/**
 * A video opened by its address plays at once and the player closes at its end.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @Test
    fun `plays the video of the given address and closes at its end`() {
        val url = "http://localhost:8080/medias/video-welcome/content"
        val intent = VideoPlayerActivity.newUrlIntent(RuntimeEnvironment.getApplication(), url)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()

        // The first child of the content frame is cast to a ViewGroup, and the VideoView is taken
        // as that group's first child, so changing the layout's nesting breaks both casts.
        val frame = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val video = shadowOf(frame.getChildAt(0) as VideoView)
        assertEquals(url, video.videoURIString)
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        // Robolectric plays no media, so the end of the video is reached by invoking the
        // registered listener directly, with null in place of the MediaPlayer.
        video.onCompletionListener.onCompletion(null)
        assertTrue(activity.isFinishing)
    }
}
