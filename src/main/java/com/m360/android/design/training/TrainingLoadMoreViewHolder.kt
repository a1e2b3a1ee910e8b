/*
 * A RecyclerView holder with no binding logic that only shows the load-more layout; its Factory
 * inflates it without attaching it to the parent, leaving that to the RecyclerView.
 */
package com.m360.android.design.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R

class TrainingLoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object Factory {
        fun create(parent: ViewGroup): TrainingLoadMoreViewHolder =
            TrainingLoadMoreViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_training_load_more, parent, false)
            )
    }
}
