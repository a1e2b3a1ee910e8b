/*
 * Wraps an existing TextView rather than inflating one, and rebinds that view for each item. The
 * view is hidden when the item has no headband.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.mobile.feed.ui.model.HeadbandUiModel

/**
 * The line above an item; a tap reports the headband to the listener.
 */
class HeadbandViewHolder(private val headbandView: TextView, private val listener: Listener?) {

    fun bindOrHide(uiModel: HeadbandUiModel?) {
        headbandView.isVisible = uiModel != null
        headbandView.text = uiModel?.text
        // Clearing the handler keeps a reused view from reporting an earlier item's headband.
        if (uiModel == null) headbandView.setOnClickListener(null)
        else headbandView.setOnClickListener { listener?.onHeadbandClicked(this, uiModel) }
    }

    interface Listener {
        fun onHeadbandClicked(viewHolder: HeadbandViewHolder, headband: HeadbandUiModel)
    }
}
