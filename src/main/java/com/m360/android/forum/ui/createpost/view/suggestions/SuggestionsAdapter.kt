/*
 * Lists mention suggestions in a RecyclerView and passes selections outward. The adapter hands
 * itself to each holder as its listener, so a tap goes holder, then adapter, then the outer
 * listener.
 */
package com.m360.android.forum.ui.createpost.view.suggestions

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel.MentionSuggestion

class SuggestionsAdapter(private val listener: Listener) :
    RecyclerView.Adapter<SuggestionViewHolder>(),
    SuggestionViewHolder.Listener {

    interface Listener {
        fun onSuggestionSelected(suggestion: MentionSuggestion)
    }

    var suggestions = listOf<MentionSuggestion>()
        set(value) {
            field = value
            // Replacing the list redraws every row at once, with no per-item diffing.
            notifyDataSetChanged()
        }

    override fun getItemCount() = suggestions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SuggestionViewHolder.create(parent, this)

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        holder.bind(suggestions[position])
    }

    override fun onSuggestionSelected(mentionSuggestion: MentionSuggestion) {
        listener.onSuggestionSelected(mentionSuggestion)
    }
}
