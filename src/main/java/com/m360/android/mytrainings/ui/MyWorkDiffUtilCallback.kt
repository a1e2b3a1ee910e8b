/*
 * The diff rules for the section list: two sections are the same item when their key strings
 * match.
 */
package com.m360.android.mytrainings.ui

import androidx.recyclerview.widget.DiffUtil
import com.m360.mobile.mytrainings.ui.MyWorkUiModel

internal class MyWorkDiffUtilCallback(
    private val oldValue: List<Pair<String, List<MyWorkUiModel.Item>>>,
    private val newValue: List<Pair<String, List<MyWorkUiModel.Item>>>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldValue.size

    override fun getNewListSize() = newValue.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldValue[oldItemPosition].first == newValue[newItemPosition].first

    /**
     * Pair equality also compares the whole item list, so a change to any one item marks that
     * entire section row as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldValue[oldItemPosition] == newValue[newItemPosition]
}
