/*
 * Shows a PlayerProgressSummaryUiModel as plain text rows built in code. Assigning a new summary
 * rebinds every row. Each row's click goes to one of two Listener methods, depending on whether
 * the step is the end page.
 */
package com.m360.android.design.player.progress

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The steps of the player's summary; a tap on a reached step goes to the listener.
 */
class PlayerProgressAdapter(
    private val listener: Listener,
) : RecyclerView.Adapter<PlayerProgressItemViewHolder>() {

    interface Listener {
        fun onPlayerProgressItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressSummaryUiModel.Element)
        fun onPlayerProgressEndItemClicked(viewHolder: PlayerProgressItemViewHolder, itemUiModel: PlayerProgressSummaryUiModel.Element)
    }

    /**
     * Starts empty with activeIndex 0, so nothing shows until a summary is assigned. Each
     * assignment redraws all rows, with no item animations.
     */
    var summary: PlayerProgressSummaryUiModel = PlayerProgressSummaryUiModel(emptyList(), 0)
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = summary.elements.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerProgressItemViewHolder {
        // 16 dp in px: at density 2.0 that is 32 px horizontally and 16 px top and bottom.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        return PlayerProgressItemViewHolder(
            TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setPadding(padding, padding / 2, padding, padding / 2)
            },
        )
    }

    override fun onBindViewHolder(holder: PlayerProgressItemViewHolder, position: Int) {
        val element = summary.elements[position]
        // Only the row whose position equals activeIndex is bold; an activeIndex outside the list
        // makes no row bold.
        holder.bind(element, position == summary.activeIndex)
        holder.itemView.setOnClickListener {
            // Taps on steps that are not accessible are ignored. The holder is passed to the
            // listener along with the element.
            if (!element.isAccessible) return@setOnClickListener
            if (element.isEnd) listener.onPlayerProgressEndItemClicked(holder, element) else listener.onPlayerProgressItemClicked(holder, element)
        }
    }
}
