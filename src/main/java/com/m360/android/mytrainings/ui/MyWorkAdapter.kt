/*
 * An outer RecyclerView adapter that shows one row per section. Assigning sections diffs the old
 * list against the new one with MyWorkDiffUtilCallback and dispatches precise updates, and each
 * row holder gets the listener when it is created.
 */
package com.m360.android.mytrainings.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.m360.mobile.mytrainings.ui.MyWorkUiModel
import kotlin.properties.Delegates

class MyWorkAdapter : RecyclerView.Adapter<MyWorkSectionViewHolder>() {

    var listener: MyWorkSectionAdapter.Listener? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Delegates.observable runs this after the field already holds the new list, so getItemCount
     * reports the new size while the updates are dispatched. The diff runs on the thread that does
     * the assignment.
     */
    var sections: List<Pair<String, List<MyWorkUiModel.Item>>> by Delegates.observable(emptyList()) { _, old, new ->
        val diffResult = DiffUtil.calculateDiff(MyWorkDiffUtilCallback(old, new))
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyWorkSectionViewHolder {
        return MyWorkSectionViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: MyWorkSectionViewHolder, position: Int) {
        holder.bind(sections[position])
    }
}
