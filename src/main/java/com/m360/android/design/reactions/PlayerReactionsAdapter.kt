/*
 * Feeds a horizontal list with one row per reaction, followed by one recap row that appears only
 * when some reaction has a count above zero. Compact-mode changes and clicks go through notify
 * calls with payloads, so bound rows animate instead of rebinding. A reaction click is sent back
 * to its own row, which plays its animation and then calls onReactionClick. Setting new reactions
 * rebinds every row.
 */
package com.m360.android.design.reactions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class PlayerReactionsAdapter(
    private val onReactionClick: (PlayerReactionsUiModel.ReactionUiModel) -> Unit,
    private val onReactionRecapClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var reactions: List<PlayerReactionsUiModel.ReactionUiModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // Null gives 0 rows; four reactions all at zero give 4; four with any count above zero
        // give 5, and the last of these is the recap.
        return reactions?.let { it.size + (if (it.hasReactions()) 1 else 0) } ?: 0
    }

    private fun List<PlayerReactionsUiModel.ReactionUiModel>.hasReactions(): Boolean {
        return any { it.reactionsCount > 0 }
    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 to size-1 are reactions; position size is the recap, which exists only when
        // getItemCount counts it.
        return if (position < (reactions?.size ?: 0)) VIEW_TYPE_REACTION else VIEW_TYPE_RECAP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_REACTION) {
            PlayerReactionViewHolder.create(parent, onReactionClick).apply {
                // New rows take the current mode at once; only rows already bound animate a
                // change.
                setCompactMode(isCompactMode)
            }
        } else {
            PlayerReactionRecapViewHolder.create(parent).apply {
                setCompactMode(isCompactMode)
            }
        }
    }

    var isCompactMode = true
        set(value) {
            // An equal value returns early so no animation restarts; otherwise every row receives
            // the new Boolean as its payload.
            if (field == value) return

            field = value
            notifyItemRangeChanged(0, itemCount, value)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // A click payload animates the row, which then reports the click; a Boolean payload is
        // the new compact mode. Without payload, the row is bound in full.
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        // Payloads that match no case, such as a click payload on the recap, are ignored.
        payloads.forEach { payload ->
            when {
                payload == ReactionClickedPayload && holder is PlayerReactionViewHolder -> holder.animateClicked()
                payload is Boolean && holder is PlayerReactionViewHolder -> holder.animateCompactMode(payload)
                payload is Boolean && holder is PlayerReactionRecapViewHolder -> holder.animateCompactMode(payload)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlayerReactionViewHolder -> {
                // reactions is non-null here because getItemCount returns 0 while it is null.
                val uiModel = reactions!![position]
                holder.bind(uiModel)
                // Clicking rebinds this position with the click payload instead of calling
                // onReactionClick directly, so the payload branch plays the animation first.
                holder.itemView.setOnClickListener { notifyItemChanged(position, ReactionClickedPayload) }
            }
            is PlayerReactionRecapViewHolder -> {
                val reactions = reactions!!
                holder.bind(reactions)
                holder.itemView.setOnClickListener { onReactionRecapClick() }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_REACTION = 0
        private const val VIEW_TYPE_RECAP = 1
    }
}
