package com.m360.android.mytrainings.ui.view

import androidx.recyclerview.widget.DiffUtil
import com.m360.mobile.design.TrainingUiModel

internal class MyTrainingsDiffUtilCallback(
    private val oldValue: List<Any>,
    private val newValue: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldValue.size
    override fun getNewListSize() = newValue.size

    /**
     * Counts as the same item when equal, or when the trainingIds read through as? TrainingUiModel
     * match. An element that is not a TrainingUiModel yields null there.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldValue[oldItemPosition] == newValue[newItemPosition] ||
                (oldValue[oldItemPosition] as? TrainingUiModel)?.trainingId ==
                (newValue[newItemPosition] as? TrainingUiModel)?.trainingId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldValue[oldItemPosition] == newValue[newItemPosition]
}
