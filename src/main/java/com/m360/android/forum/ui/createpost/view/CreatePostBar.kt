/*
 * Custom vertical LinearLayout that inflates its own children and exposes a setter for each part.
 * Two inputs drive visibility. state chooses between the spinner, the reload button and the
 * content views. mode, applied only in CONTENT, decides whether the portrait and target appear.
 * The owner wires actions through the click setters and reads the message from contentEditText.
 */
package com.m360.android.forum.ui.createpost.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.linkedin.android.spyglass.ui.MentionsEditText
import com.m360.android.forum.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

/**
 * The bar to write a post or a reply: author portrait, target group, message with mentions,
 * attachment and publish buttons. MINIFIED hides the portrait and the target.
 */
class CreatePostBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class Mode { FULL, MINIFIED }

    enum class State { LOADING, ERROR, CONTENT }

    /**
     * Must stay above the findViewById properties, because Kotlin runs initializers in declaration
     * order and the lookups need the inflated children.
     */
    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_create_post_bar, this, true)
    }

    private val authorImageView: ImageView = findViewById(R.id.authorImage)
    private val targetView: TextView = findViewById(R.id.target)
    val contentEditText: MentionsEditText = findViewById(R.id.contentEditText)
    private val addAttachmentButton: ImageView = findViewById(R.id.addAttachmentButton)
    private val publishButton: TextView = findViewById(R.id.publishButton)
    private val contentErrorView: TextView = findViewById(R.id.contentError)
    private val loadingView: ProgressBar = findViewById(R.id.loadingView)
    private val reloadButton: TextView = findViewById(R.id.reloadButton)
    /**
     * The views shown together in CONTENT. The error text is not among them and is handled by
     * setContentError.
     */
    private val contentGroup = listOf(authorImageView, targetView, contentEditText, addAttachmentButton, publishButton)

    /**
     * Remembered so that the state setter can reapply it when content returns.
     */
    private var mode = Mode.FULL

    /**
     * The initial value is stored without calling the setter. Until state is first assigned,
     * visibility is whatever the layout declares.
     */
    var state: State = State.CONTENT
        set(value) {
            field = value
            loadingView.isVisible = value == State.LOADING
            reloadButton.isVisible = value == State.ERROR
            contentGroup.forEach { it.isVisible = value == State.CONTENT }
            // For example, MINIFIED, then LOADING, then CONTENT: all five content views are shown,
            // then setMode hides the portrait and target again.
            if (value == State.CONTENT) setMode(mode)
        }

    fun setMode(mode: Mode) {
        this.mode = mode
        // Outside CONTENT the portrait and target stay hidden even in FULL. The stored mode takes
        // effect on the next switch to CONTENT.
        val isFull = mode == Mode.FULL && state == State.CONTENT
        authorImageView.isVisible = isFull
        targetView.isVisible = isFull
    }

    fun setOnTargetClickListener(listener: () -> Unit) = targetView.setOnClickListener { listener() }

    fun setOnAddAttachmentClickListener(listener: () -> Unit) = addAttachmentButton.setOnClickListener { listener() }

    fun setOnPublishClickListener(listener: () -> Unit) = publishButton.setOnClickListener { listener() }

    fun setOnReloadClickListener(listener: () -> Unit) = reloadButton.setOnClickListener { listener() }

    fun setHint(hint: String) {
        contentEditText.hint = hint
    }

    fun setAuthorImage(image: Image?) = authorImageView.setImage(image)

    fun setTarget(target: String?) {
        targetView.text = target
    }

    fun setPublishEnabled(isEnabled: Boolean) {
        publishButton.isEnabled = isEnabled
    }

    fun setPublishing(isPublishing: Boolean) {
        // Only the label changes. Whether the button can be pressed is set separately through
        // setPublishEnabled.
        publishButton.setText(if (isPublishing) R.string.publishing else R.string.publish)
    }

    fun setContentError(error: String?) {
        contentErrorView.text = error
        contentErrorView.isVisible = error != null
    }
}
