/*
 * Shows one attachment of a post being written and passes taps on its remove and retry buttons to
 * a listener. The init block inflates the layout once, looks up the child views and wires both
 * click handlers before any model or listener exists. setUiModel then copies a model into the
 * views and keeps it. Each tap reports the model set last to the listener set last, and a tap
 * before both are set does nothing.
 */
package com.m360.android.design

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.util.ui.setImage

/**
 * The file attached to a post being written: its preview and name, the upload progress or error,
 * and the remove and retry buttons.
 */
class AttachmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Both callbacks receive the model most recently passed to setUiModel, not one captured when
     * the listener was registered.
     */
    interface Listener {
        fun onRemoveClick(attachment: AttachmentUiModel)
        fun onRetryClick(attachment: AttachmentUiModel)
    }

    private val imageView: ImageView
    private val nameView: TextView
    private val progressView: ProgressBar
    private val errorView: TextView
    private val retryButton: ImageView
    private val removeButton: ImageView

    private var listener: Listener? = null
    private var uiModel: AttachmentUiModel? = null

    init {
        inflate(context, R.layout.view_attachment, this)
        imageView = findViewById(R.id.attachmentImage)
        nameView = findViewById(R.id.attachmentName)
        progressView = findViewById(R.id.attachmentProgress)
        errorView = findViewById(R.id.attachmentError)
        retryButton = findViewById(R.id.retryButton)
        removeButton = findViewById(R.id.removeButton)
        // The handlers read uiModel and listener when the tap happens, so setting either one later
        // still takes effect. If either is null, the tap is dropped.
        removeButton.setOnClickListener { uiModel?.let { listener?.onRemoveClick(it) } }
        retryButton.setOnClickListener { uiModel?.let { listener?.onRetryClick(it) } }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Every view is written on each call, so a view that is reused for another attachment keeps
     * nothing from the previous one. For example, progress 40 with no error shows the bar at 40.
     * The same progress with an error hides the bar and shows the error text and the retry button.
     */
    fun setUiModel(uiModel: AttachmentUiModel) {
        this.uiModel = uiModel
        imageView.setImage(uiModel.image)
        nameView.text = uiModel.fileName
        // The bar shows while an upload runs, the error and retry button once it failed.
        progressView.isVisible = uiModel.uploadProgress != null && uiModel.uploadError == null
        // A null progress puts the bar back to 0 rather than leaving the previous upload's value
        // in it.
        progressView.progress = uiModel.uploadProgress ?: 0
        errorView.isVisible = uiModel.uploadError != null
        errorView.text = uiModel.uploadError
        retryButton.isVisible = uiModel.uploadError != null
        // Whether the attachment can be removed does not depend on the upload state.
        removeButton.isVisible = uiModel.isRemovable
    }
}
