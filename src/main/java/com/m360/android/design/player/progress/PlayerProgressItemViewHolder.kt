/*
 * Holds a bare TextView and restyles it completely on every bind.
 */
package com.m360.android.design.player.progress

import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * One step of the summary: its title, bold when it is the step shown, dimmed when not reached.
 */
class PlayerProgressItemViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView) {

    fun bind(element: PlayerProgressSummaryUiModel.Element, isActive: Boolean) {
        textView.text = if (element.isDone) "\u2713 ${element.title}" else element.title
        textView.setTypeface(null, if (isActive) Typeface.BOLD else Typeface.NORMAL)
        // Text, typeface, alpha and the enabled flag are all set on every bind, so a recycled row
        // never keeps the look of an earlier step.
        textView.alpha = if (element.isAccessible) 1f else 0.4f
        textView.isEnabled = element.isAccessible
    }
}
