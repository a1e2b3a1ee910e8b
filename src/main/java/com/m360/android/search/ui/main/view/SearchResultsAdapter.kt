/*
 * Shows a flat list of SearchItemUiModel, mapping each kind to one of three view types: section
 * titles, training cards, and one row layout shared by people and groups. Every click goes out
 * through onItemClick with the clicked item, so the owner decides the navigation. The list is
 * replaced whole on each assignment to items, with a full redraw.
 */
package com.m360.android.search.ui.main.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.SectionTitleViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.search.R
import com.m360.android.search.ui.main.model.SearchItemUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

/**
 * The results under their section titles: trainings as cards, people and groups as rows.
 */
class SearchResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A no-op until the owner sets it, so clicks made before then are dropped.
     */
    var onItemClick: (SearchItemUiModel) -> Unit = {}

    /**
     * Every assignment redraws the whole list without diffing, matching a screen that sends a
     * complete list each time.
     */
    var items: List<SearchItemUiModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * Users and groups share the row type, so a recycled row can show either.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is SearchItemUiModel.Title -> VIEW_TYPE_TITLE
        is SearchItemUiModel.Training -> VIEW_TYPE_TRAINING
        is SearchItemUiModel.User, is SearchItemUiModel.Group -> VIEW_TYPE_ROW
    }

    /**
     * The else branch is VIEW_TYPE_ROW, the only type left.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_TITLE -> SectionTitleViewHolder.create(parent)
        VIEW_TYPE_TRAINING -> TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL)
        else -> RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_search_row, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder giving each item kind its own
        // holder class.
        when (val item = items[position]) {
            is SearchItemUiModel.Title -> (holder as SectionTitleViewHolder).bind(item.title)
            is SearchItemUiModel.Training -> (holder as TrainingViewHolder).apply {
                // A new listener on every bind, so a recycled card reports the item now at its
                // position, not an earlier one.
                listener = object : TrainingViewHolder.Listener {
                    override fun onTrainingClick(training: TrainingUiModel) = onItemClick(item)
                }
                bind(item.training)
            }
            is SearchItemUiModel.User -> (holder as RowViewHolder).bind(item.image, item.name, item.detail) { onItemClick(item) }
            is SearchItemUiModel.Group -> (holder as RowViewHolder).bind(item.image, item.name, item.members) { onItemClick(item) }
        }
    }

    private class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.image)
        private val nameView: TextView = itemView.findViewById(R.id.name)
        private val detailView: TextView = itemView.findViewById(R.id.detail)

        fun bind(image: Image, name: String, detail: String?, onClick: () -> Unit) {
            imageView.setImage(image)
            nameView.text = name
            detailView.text = detail
            // Hidden when detail is null, for example a user with neither job nor organisation.
            detailView.isVisible = detail != null
            // Replaced on every bind for the same recycling reason as the training listener.
            itemView.setOnClickListener { onClick() }
        }
    }

    private companion object {
        const val VIEW_TYPE_TITLE = 0
        const val VIEW_TYPE_TRAINING = 1
        const val VIEW_TYPE_ROW = 2
    }
}
