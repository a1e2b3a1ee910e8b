/*
 * A vertical list of catalog sections, each row holding a title, a more link and its own
 * horizontal list of trainings. setContent replaces every section and redraws the whole list;
 * setListener and setUseBigItems set state that the section holders read.
 */
package com.m360.android.catalog.ui.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.catalog.R
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.design.training.TrainingViewHolder

/**
 * The catalog's sections, one under the other; each shows its title, a "see all" link and its
 * trainings in a horizontal row.
 */
class CatalogContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    /**
     * Null until setListener; clicks before then do nothing.
     */
    private var listener: Listener? = null
    /**
     * Read only when a section holder is created, so it must be set before content is shown;
     * holders that already exist keep their mode.
     */
    private var useBigItems = false
    private val sectionAdapter = SectionAdapter()

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = sectionAdapter
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setUseBigItems(useBigItems: Boolean) {
        this.useBigItems = useBigItems
    }

    fun setContent(sections: List<CatalogSection>) {
        sectionAdapter.sections = sections
    }

    interface Listener : TrainingAdapter.Listener {
        fun onDiscoverMoreClick(section: CatalogSection)
        fun onTryAgainClick()
    }

    private inner class SectionAdapter : Adapter<SectionViewHolder>() {
        var sections: List<CatalogSection> = emptyList()
            @SuppressLint("NotifyDataSetChanged")
            set(value) {
                field = value
                // Every row is rebound on each change, since no diff between the old and new lists
                // is computed.
                notifyDataSetChanged()
            }

        override fun getItemCount() = sections.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_catalog_section, parent, false),
            if (useBigItems) TrainingViewHolder.Mode.BIG else TrainingViewHolder.Mode.MEDIUM,
        )

        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) = holder.bind(sections[position])
    }

    private inner class SectionViewHolder(itemView: View, mode: TrainingViewHolder.Mode) : ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.sectionTitle)
        private val moreView: View = itemView.findViewById(R.id.sectionMore)
        /**
         * Each holder owns one training adapter and reuses it for whatever section it is bound to.
         */
        private val trainingAdapter = TrainingAdapter(mode)

        init {
            itemView.findViewById<RecyclerView>(R.id.sectionTrainings).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = trainingAdapter
            }
        }

        fun bind(section: CatalogSection) {
            titleView.text = section.title
            moreView.visibility = if (section.discoverMore != null) View.VISIBLE else View.GONE
            // The lambda reads listener when clicked, so a listener set later still gets the
            // click.
            moreView.setOnClickListener { listener?.onDiscoverMoreClick(section) }
            // Unlike the click above, this copies the listener at bind time; a later setListener
            // reaches the training rows only after the next bind.
            trainingAdapter.listener = listener
            trainingAdapter.trainings = section.trainings
            trainingAdapter.discoverMore = section.discoverMore
        }
    }
}
