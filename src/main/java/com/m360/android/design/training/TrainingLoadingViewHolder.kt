package com.m360.android.design.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.design.training.TrainingViewHolder.Mode

class TrainingLoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object Factory {
        /**
         * The when has no else, so adding a Mode does not compile until it gets a branch here.
         * HORIZONTAL and HORIZONTAL_LITE share one layout, every other mode the medium one.
         */
        fun create(parent: ViewGroup, type: Mode): TrainingLoadingViewHolder =
            TrainingLoadingViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    when(type) {
                        Mode.SMALL,
                        Mode.BIG,
                        Mode.BIG_LIST,
                        Mode.CHALLENGE,
                        Mode.MEDIUM -> R.layout.view_training_medium_loading
                        Mode.HORIZONTAL,
                        Mode.HORIZONTAL_LITE -> R.layout.view_training_horizontal_loading
                    },
                    parent,
                    false
                )
            )
    }
}
