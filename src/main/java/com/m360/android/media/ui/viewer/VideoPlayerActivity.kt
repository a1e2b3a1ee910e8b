/*
 * Builds its layout in code: a black frame holding a full width VideoView, with the system
 * controls anchored to it.
 */
package com.m360.android.media.ui.viewer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays one video, by its address, on the whole screen with the system playback controls; it
 * starts at once and closes when the video ends.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
            // WRAP_CONTENT height with center gravity keeps the video vertically centred, with
            // black space around it.
            addView(videoView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        videoView.setMediaController(MediaController(this).apply { setAnchorView(videoView) })
        videoView.setOnCompletionListener { finish() }
        // A missing url extra is parsed as an empty string.
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty()))
        // start is called right after setting the uri; VideoView begins playing once the video is
        // prepared.
        videoView.start()
    }

    companion object {
        private const val EXTRA_URL = "url"

        fun newUrlIntent(context: Context, url: String): Intent =
            Intent(context, VideoPlayerActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
