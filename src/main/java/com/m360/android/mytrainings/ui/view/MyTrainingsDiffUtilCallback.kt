package com.m360.android.mytrainings.ui.view

import androidx.recyclerview.widget.DiffUtil
import com.m360.mobile.mytrainings.ui.MyWorkUiModel

/**
 * Compares two flattened adapter lists for DiffUtil, where entries are section title strings or
 * MyWorkUiModel items. Matching on trainingId lets a training whose fields changed count as the
 * same row updated in place, not as a removal plus an insertion. Contents are compared by plain
 * equality.
 */
internal class MyTrainingsDiffUtilCallback(
    private val oldValue: List<Any>,
    private val newValue: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldValue.size
    override fun getNewListSize() = newValue.size

    /**
     * Counts as the same item when equal, or when both are trainings with the same trainingId.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldValue[oldItemPosition] == newValue[newItemPosition] ||
                (oldValue[oldItemPosition] as? MyWorkUiModel.Item.Data)?.training?.trainingId?.let {
                    it == (newValue[newItemPosition] as? MyWorkUiModel.Item.Data)?.training?.trainingId
                } == true

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldValue[oldItemPosition] == newValue[newItemPosition]
}
