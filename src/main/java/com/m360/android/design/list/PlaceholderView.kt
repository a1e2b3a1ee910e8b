/*
 * A centred vertical view showing an icon, a title, a description and an action button, filled by
 * either of two binders. bind takes an ErrorUiModel whose texts are already resolved. setContent
 * takes resource ids and formats the description itself. Each binder sets every child it touches,
 * so the last call wins. setContent also replaces any listener set by
 * setOnActionButtonClickListener.
 */
package com.m360.android.design.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.mobile.design.ErrorUiModel

/**
 * Shows an error, with its action button when it has one, or an empty state without button.
 */
class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val titleView: TextView
    private val descriptionView: TextView
    private val actionButton: Button

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.view_placeholder, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.description)
        actionButton = findViewById(R.id.actionButton)
    }

    fun setOnActionButtonClickListener(listener: () -> Unit) {
        // Wraps the Kotlin lambda in a click listener; a later setContent call replaces it.
        actionButton.setOnClickListener { listener() }
    }

    fun bind(error: ErrorUiModel) {
        iconView.setImageResource(error.icon)
        titleView.text = error.title
        descriptionView.text = error.errorDescription
        actionButton.text = error.actionText
        // The button is hidden when there is no action text; the title and description are set as
        // given.
        actionButton.isVisible = error.actionText != null
    }

    fun setContent(uiModel: PlaceholderViewUiModel) {
        iconView.setImageResource(uiModel.icon)
        titleView.setText(uiModel.title)
        // descriptionFormatArgs are spread into getString as format arguments. For example, a
        // description of "%1$d items" with args [3] gives "3 items". A null description sets no
        // text.
        descriptionView.text = uiModel.description?.let { context.getString(it, *uiModel.descriptionFormatArgs.toTypedArray()) }
        descriptionView.isVisible = uiModel.description != null
        // The text is only set when there is one; otherwise the button is hidden below, so its old
        // text is never seen.
        uiModel.actionText?.let { actionButton.setText(it) }
        // A null onActionClick removes the listener set earlier.
        actionButton.setOnClickListener(uiModel.onActionClick)
        actionButton.isVisible = uiModel.actionText != null
    }
}
