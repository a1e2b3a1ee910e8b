/*
 * Lays out a flat list in three parts whose lengths come from the three properties: one row per
 * training, then the discover card, then the loading row. Each property setter rebinds everything
 * through notifyDataSetChanged, so setting two properties in a row refreshes twice. Item types are
 * decided from position alone. Only training rows and the discover card are bound with data and
 * the listener; the loading row is created and left as it is.
 */
package com.m360.android.catalog.ui.main.view

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.android.design.training.TrainingDiscoverViewHolder
import com.m360.android.design.training.TrainingLoadMoreViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.design.TrainingUiModel

/**
 * Trainings shown in the given mode, then the "discover more" card when there is one, then a
 * loading row while more trainings are on their way.
 */
class TrainingAdapter(private val mode: TrainingViewHolder.Mode) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at bind time, so rows bound before it is set have no listener until they are bound
     * again.
     */
    var listener: Listener? = null

    var trainings: List<TrainingUiModel> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var discoverMore: TrainingDiscoverUiModel? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var loadMore: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, 3 trainings, a discover card and loadMore true give 5 items: positions 0 to 2
     * are trainings, 3 is the card and 4 is the loading row.
     */
    override fun getItemCount() = trainings.size + (if (discoverMore != null) 1 else 0) + (if (loadMore) 1 else 0)

    override fun getItemViewType(position: Int) = when {
        position < trainings.size -> VIEW_TYPE_TRAINING
        // Without a discover card, position trainings.size falls through to the loading row.
        position == trainings.size && discoverMore != null -> VIEW_TYPE_DISCOVER
        else -> VIEW_TYPE_LOAD_MORE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_TRAINING -> TrainingViewHolder.create(parent, mode)
        VIEW_TYPE_DISCOVER -> TrainingDiscoverViewHolder.create(parent, R.layout.view_training_discover_medium)
        else -> TrainingLoadMoreViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrainingViewHolder -> {
                holder.listener = listener
                holder.bind(trainings[position])
            }
            is TrainingDiscoverViewHolder -> discoverMore?.let { discover ->
                holder.bind(discover)
                // The click reports the card model captured at bind time.
                holder.itemView.setOnClickListener { listener?.onTrainingDiscoverClick(discover) }
            }
        }
    }

    interface Listener : TrainingViewHolder.Listener {
        /**
         * Has an empty body, so implementers need only provide onTrainingDiscoverClick.
         */
        fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) = Unit
        fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel)
    }

    private companion object {
        const val VIEW_TYPE_TRAINING = 0
        const val VIEW_TYPE_DISCOVER = 1
        const val VIEW_TYPE_LOAD_MORE = 2
    }
}
