/*
 * Shows trainings as sections in a RecyclerView, with each section drawn as a title row followed
 * by its items. Assigning sections flattens them into one private list. Each reassignment of that
 * list runs a DiffUtil pass with MyTrainingsDiffUtilCallback and sends the resulting updates to
 * the adapter. Titles, loading placeholders and training data each get their own view type and
 * holder.
 */
package com.m360.android.mytrainings.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.SectionTitleViewHolder
import com.m360.android.design.training.TrainingLoadingViewHolder
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.mytrainings.ui.MyWorkUiModel
import kotlin.properties.Delegates

class MyTrainingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: Listener? = null

    var sections: List<Pair<String, List<MyWorkUiModel.Item>>> = emptyList()
        set(value) {
            field = value
            // Flattening keeps section order, so [("A",[x,y]),("B",[z])] becomes ["A",x,y,"B",z].
            // A section with no items still adds its title row.
            list = field.fold(emptyList<Any>()) { acc, pair ->
                val sectionList = listOf(pair.first) + pair.second
                acc + sectionList
            }
        }

    /**
     * The diff is computed on the calling thread on every reassignment, so large lists cost that
     * thread the comparison time.
     */
    private var list: List<Any> by Delegates.observable(emptyList()) { _, old, new ->
        DiffUtil.calculateDiff(MyTrainingsDiffUtilCallback(old, new))
            .dispatchUpdatesTo(this)
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = when (list[position]) {
        is String -> VIEW_TYPE_TITLE
        is MyWorkUiModel.Item.Loading -> VIEW_TYPE_LOADING
        else -> VIEW_TYPE_TRAINING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TITLE -> SectionTitleViewHolder.create(parent)
            VIEW_TYPE_LOADING -> TrainingLoadingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL)
            else -> TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL).apply {
                // The listener is read when the holder is created, so a listener set later does
                // not reach holders that already exist.
                listener = this@MyTrainingsAdapter.listener
            }
        }
    }

    /**
     * Loading holders match no branch, because they take no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionTitleViewHolder -> holder.bind(list[position] as String)
            is TrainingViewHolder -> holder.bind(((list[position] as MyWorkUiModel.Item.Data).training))
        }
    }

    companion object {
        const val VIEW_TYPE_TRAINING = 0
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_LOADING = 2
    }

    interface Listener : TrainingViewHolder.Listener
}
