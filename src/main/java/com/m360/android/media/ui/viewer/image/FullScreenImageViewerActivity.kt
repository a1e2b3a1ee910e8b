/*
 * Opens one image full screen: newUrlIntent puts its address in the intent, onCreate reads it back
 * under the same key and loads it into a single black, fit-centred view, which is the whole
 * layout.
 */
package com.m360.android.media.ui.viewer.image

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import coil.load

/**
 * Shows one image, by its address, on the whole screen; tapping it closes the viewer.
 */
class FullScreenImageViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        setContentView(imageView)
        imageView.load(intent.getStringExtra(EXTRA_URL))
    }

    companion object {
        private const val EXTRA_URL = "url"

        /**
         * Writes the extra under the key onCreate reads, so the two must stay in step.
         */
        fun newUrlIntent(context: Context, url: String): Intent =
            Intent(context, FullScreenImageViewerActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
