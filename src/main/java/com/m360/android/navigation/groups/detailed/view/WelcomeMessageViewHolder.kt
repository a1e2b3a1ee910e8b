/*
 * Header row of the group page. Views are looked up once when the holder is built, and click
 * handlers are attached there: close and members taps go to the Listener, and media taps go to
 * MediaViewerLauncher. bind only copies a GroupUiModel's fields into the views, hiding the welcome
 * message block when the message is null. create inflates the header layout for a RecyclerView
 * parent.
 */
package com.m360.android.navigation.groups.detailed.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.feed.R
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModel
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.android.richtext.RichTextView
import com.m360.mobile.util.ui.setImage

/**
 * The head of a group's page: image, name, member count and, until closed, the welcome message.
 */
class WelcomeMessageViewHolder(
    itemView: View,
    private val listener: Listener,
    private val mediaViewerLauncher: MediaViewerLauncher,
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The views are found once per holder, not on every bind.
     */
    private val imageView: ImageView = itemView.findViewById(R.id.groupImage)
    private val nameView: TextView = itemView.findViewById(R.id.groupName)
    private val membersView: TextView = itemView.findViewById(R.id.groupMembers)
    private val messageLayout: View = itemView.findViewById(R.id.welcomeMessageLayout)
    private val messageView: RichTextView = itemView.findViewById(R.id.welcomeMessage)

    init {
        // The close tap only reports to the listener; the message stays until a model with a null
        // message is bound.
        itemView.findViewById<View>(R.id.welcomeMessageClose).setOnClickListener { listener.onWelcomeMessageClosed() }
        // Tapping the member count does nothing here itself; the listener decides what follows.
        membersView.setOnClickListener { listener.onMembersClicked() }
        messageView.onClickListener = object : RichTextView.OnClickListener {
            // Returns false for every link and does nothing with it.
            override fun onLinkClick(richTextView: RichTextView, url: String): Boolean = false

            // Media referenced by id opens through the launcher using the view's context.
            override fun onMediaWithIdClick(richTextView: RichTextView, mediaId: String) =
                mediaViewerLauncher.launchMediaViewerById(richTextView.context, mediaId)

            // Media referenced by URL opens the same way, using the URL.
            override fun onMediaWithUrlClick(richTextView: RichTextView, mediaUrl: String) =
                mediaViewerLauncher.launchMediaViewerByUrl(richTextView.context, mediaUrl)
        }
    }

    fun bind(uiModel: GroupUiModel) {
        imageView.setImage(uiModel.image)
        nameView.text = uiModel.name
        membersView.text = uiModel.membersText
        // The whole message block hides when there is no message, not just the text.
        messageLayout.isVisible = uiModel.welcomeMessage != null
        // Assigned even when null, so a recycled holder does not keep an old message.
        messageView.richText = uiModel.welcomeMessage
    }

    /**
     * Receives the header's taps.
     */
    interface Listener {
        fun onWelcomeMessageClosed()
        fun onMembersClicked()
    }

    companion object {
        /**
         * Inflated against the parent without attaching to it, because RecyclerView attaches rows
         * itself; the parent supplies the layout params.
         */
        fun create(parent: ViewGroup, listener: Listener, mediaViewerLauncher: MediaViewerLauncher) = WelcomeMessageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_group_header, parent, false),
            listener,
            mediaViewerLauncher,
        )
    }
}
