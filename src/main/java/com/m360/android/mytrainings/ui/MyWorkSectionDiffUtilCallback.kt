/*
 * The diff rules for one section's items: trainings and loading placeholders match by raw training
 * id, and discover cards match by section id. An item counts as unchanged only when it is fully
 * equal.
 */
package com.m360.android.mytrainings.ui

import androidx.recyclerview.widget.DiffUtil
import com.m360.mobile.mytrainings.ui.MyWorkUiModel

internal class MyWorkSectionDiffUtilCallback(
    private val oldValue: List<MyWorkUiModel.Item>,
    private val newValue: List<MyWorkUiModel.Item>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldValue.size

    override fun getNewListSize() = newValue.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (val oldItem = oldValue[oldItemPosition]) {
            is MyWorkUiModel.Item.Data,
            is MyWorkUiModel.Item.Loading -> oldItem.rawTrainingId == newValue[newItemPosition].rawTrainingId

            is MyWorkUiModel.Item.DiscoverMore -> oldItem.sectionId == (newValue[newItemPosition] as? MyWorkUiModel.Item.DiscoverMore)?.sectionId
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldValue[oldItemPosition] == newValue[newItemPosition]

    /**
     * A member extension that is visible only inside this callback and gives null for discover
     * cards.
     */
    val MyWorkUiModel.Item.rawTrainingId: String?
        get() = when (this) {
            is MyWorkUiModel.Item.Data -> training.trainingId.id
            is MyWorkUiModel.Item.Loading -> trainingId.id.raw
            is MyWorkUiModel.Item.DiscoverMore -> null
        }
}
