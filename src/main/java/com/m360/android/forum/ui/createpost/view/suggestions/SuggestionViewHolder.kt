/*
 * Renders one mention suggestion row and reports taps to an optional listener. The companion
 * create inflates the row and builds the holder, and then bind fills it for each suggestion: it
 * picks the group or user image slot, sets the name, and shows selectability through an overlay
 * and the view's enabled state.
 */
package com.m360.android.forum.ui.createpost.view.suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.m360.android.forum.R
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel.MentionSuggestion
import com.m360.mobile.util.ui.setImage

class SuggestionViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onSuggestionSelected(mentionSuggestion: MentionSuggestion)
    }

    private val userImageView: ImageView = itemView.findViewById(R.id.userImage)
    private val groupImageView: ImageView = itemView.findViewById(R.id.groupImage)
    private val nameView: TextView = itemView.findViewById(R.id.name)
    private val unselectableOverlay: View = itemView.findViewById(R.id.unselectableOverlay)

    fun bind(mentionSuggestion: MentionSuggestion) {
        groupImageView.visibility = if (mentionSuggestion.isGroup) View.VISIBLE else View.GONE
        // For groups the user image is INVISIBLE rather than GONE, so it still takes up its layout
        // space while hidden.
        userImageView.visibility = if (mentionSuggestion.isGroup) View.INVISIBLE else View.VISIBLE

        if (mentionSuggestion.isGroup) {
            groupImageView.setImage(mentionSuggestion.image)
        } else {
            userImageView.setImage(mentionSuggestion.image)
        }

        nameView.text = mentionSuggestion.name
        unselectableOverlay.visibility = if (mentionSuggestion.selectable) View.GONE else View.VISIBLE
        // A disabled item view does not run its click listener on touch, so unselectable
        // suggestions are not reported.
        itemView.isEnabled = mentionSuggestion.selectable
        // The listener is set again on every bind because holders are recycled, and the lambda
        // captures this suggestion; with a null listener a tap does nothing.
        itemView.setOnClickListener { listener?.onSuggestionSelected(mentionSuggestion) }
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener?): SuggestionViewHolder {
            // Passing parent supplies layout params, while attachToRoot is false because
            // RecyclerView attaches the view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_suggestion, parent, false)
            return SuggestionViewHolder(view, listener)
        }
    }
}
