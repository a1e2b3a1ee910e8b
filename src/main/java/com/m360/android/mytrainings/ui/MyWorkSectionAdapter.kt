/*
 * An inner adapter for one section's items that picks a holder type from each item's subtype: a
 * training, a discover-more card or a loading placeholder. Assigning items diffs them with
 * MyWorkSectionDiffUtilCallback. The constructor listener goes into training holders when they are
 * created and into discover cards when they are bound.
 */
package com.m360.android.mytrainings.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.training.TrainingDiscoverViewHolder
import com.m360.android.design.training.TrainingLoadingViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.mytrainings.R
import com.m360.mobile.mytrainings.ui.MyWorkUiModel
import kotlin.properties.Delegates

class MyWorkSectionAdapter(
    private val listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Extends the training holder's listener with a callback that carries the section id of a
     * tapped discover-more card.
     */
    interface Listener : TrainingViewHolder.Listener {
        fun onDiscoverMoreClick(discoverUiModel: MyWorkUiModel.SectionId)
    }

    var items: List<MyWorkUiModel.Item> by Delegates.observable(emptyList()) { _, old, new ->
        val diffResult = DiffUtil.calculateDiff(MyWorkSectionDiffUtilCallback(old, new))
        diffResult.dispatchUpdatesTo(this)
    }

    override fun getItemCount(): Int = items.size

    /**
     * This when is used as an expression with no else, so it must cover every Item subtype.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MyWorkUiModel.Item.Data -> VIEW_TYPE_TRAINING
        is MyWorkUiModel.Item.DiscoverMore -> VIEW_TYPE_DISCOVER_MORE
        is MyWorkUiModel.Item.Loading -> VIEW_TYPE_LOADING
    }

    /**
     * VIEW_TYPE_TRAINING reaches the else branch, which is the only branch here that attaches the
     * listener at creation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_DISCOVER_MORE -> TrainingDiscoverViewHolder.Factory.create(parent, R.layout.view_training_discover_medium)
        VIEW_TYPE_LOADING -> TrainingLoadingViewHolder.Factory.create(parent, TrainingViewHolder.Mode.MEDIUM)
        else -> TrainingViewHolder.Factory.create(parent, TrainingViewHolder.Mode.MEDIUM).also {
            it.listener = listener
        }
    }

    /**
     * The casts rely on getItemViewType having created the holder that matches this position's
     * item subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrainingDiscoverViewHolder -> {
                val discover = items[position] as MyWorkUiModel.Item.DiscoverMore
                holder.bind(
                    userImages = emptyList(),
                    title = discover.title,
                    description = discover.subtitle,
                )
                // The click listener is set again on every bind, so a recycled card reports the
                // section of the item it shows now.
                holder.itemView.setOnClickListener { listener?.onDiscoverMoreClick(discover.sectionId) }
            }

            is TrainingViewHolder -> holder.bind((items[position] as MyWorkUiModel.Item.Data).training)
        }
    }

    companion object {

        const val VIEW_TYPE_TRAINING = 0
        const val VIEW_TYPE_DISCOVER_MORE = 1
        const val VIEW_TYPE_LOADING = 2
    }
}
