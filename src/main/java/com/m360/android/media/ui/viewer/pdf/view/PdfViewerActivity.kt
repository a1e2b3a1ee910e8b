/*
 * Builds its whole layout in code: a page list, a centred progress bar and an error message
 * stacked in one frame, with only one of them visible at a time. onCreate asks the injected
 * presenter to load the media whose id came in the intent, and the presenter answers through
 * showLoading, then showPdf or showError. showPdf opens a PdfRenderer on the file, keeps it for
 * onDestroy to close and gives it to PagesAdapter, which renders each page into a fresh bitmap as
 * it is bound.
 */
package com.m360.android.media.ui.viewer.pdf.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.media.ui.R
import com.m360.android.media.ui.viewer.pdf.presenter.PdfViewerPresenter
import com.m360.mobile.util.Id
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Shows the pages of a PDF media one under the other; each page is drawn when it scrolls in.
 */
class PdfViewerActivity : DaggerAppCompatActivity(), PdfViewerContract.View {

    /**
     * Filled in by the injector during super.onCreate, before start is called on it below.
     */
    @Inject
    lateinit var presenter: PdfViewerPresenter

    private lateinit var pages: RecyclerView
    private lateinit var progress: ProgressBar
    private lateinit var message: TextView
    /**
     * Null until showPdf opens a file; it is the same renderer the adapter reads pages from.
     */
    private var renderer: PdfRenderer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        pages = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@PdfViewerActivity)
            setBackgroundColor(Color.DKGRAY)
        }
        progress = ProgressBar(this)
        message = TextView(this).apply { gravity = Gravity.CENTER }
        setContentView(FrameLayout(this).apply {
            addView(pages, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            addView(progress, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            addView(message, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        // Called last, once the three views exist, because the presenter's first call,
        // showLoading, touches them.
        presenter.start(Id(intent.getStringExtra(EXTRA_MEDIA_ID).orEmpty()))
    }

    override fun onDestroy() {
        // Releases the renderer and, with it, the file it holds open; there is nothing to close
        // when no file was shown.
        renderer?.close()
        super.onDestroy()
    }

    override fun showLoading() {
        progress.isVisible = true
        message.isVisible = false
        pages.isVisible = false
    }

    /**
     * A file the renderer cannot open (damaged or protected) is shown as an error.
     */
    override fun showPdf(filePath: String) {
        val opened = try {
            PdfRenderer(ParcelFileDescriptor.open(File(filePath), ParcelFileDescriptor.MODE_READ_ONLY))
        } catch (exception: IOException) {
            null
        } catch (exception: SecurityException) {
            null
        } ?: return showError()
        renderer = opened
        progress.isVisible = false
        message.isVisible = false
        pages.isVisible = true
        // Setting the adapter starts binding; the list asks for pageCount items, so a zero-page
        // file shows an empty list.
        pages.adapter = PagesAdapter(opened)
    }

    override fun showError() {
        progress.isVisible = false
        pages.isVisible = false
        message.isVisible = true
        message.setText(R.string.pdf_viewer_error)
    }

    private class PagesAdapter(private val renderer: PdfRenderer) : RecyclerView.Adapter<PagesAdapter.PageHolder>() {

        class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

        override fun getItemCount(): Int = renderer.pageCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(
            ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                adjustViewBounds = true
                setBackgroundColor(Color.WHITE)
            },
        )

        /**
         * The page is drawn at the list's width, keeping its proportions.
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // use closes the page even if rendering throws, and before the next bind opens
            // another, since a PdfRenderer keeps only one page open at a time.
            renderer.openPage(position).use { page ->
                val width = holder.imageView.resources.displayMetrics.widthPixels
                // The height keeps the page ratio at the screen's pixel width: a 612 by 792 page
                // at 1080 pixels gives 1080 × 792 / 612 = 1397. The Long product cannot overflow,
                // and the two floors of 1 keep a zero-width page from dividing by zero and the
                // bitmap from having no height.
                val height = (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                holder.imageView.setImageBitmap(bitmap)
            }
        }
    }

    companion object {
        private const val EXTRA_MEDIA_ID = "mediaId"
        private const val EXTRA_TITLE = "title"

        fun newIntent(context: Context, mediaId: String, title: String?): Intent =
            Intent(context, PdfViewerActivity::class.java)
                .putExtra(EXTRA_MEDIA_ID, mediaId)
                .putExtra(EXTRA_TITLE, title)
    }
}
