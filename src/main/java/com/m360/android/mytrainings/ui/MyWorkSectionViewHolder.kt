/*
 * Each holder creates its inner adapter and horizontal layout manager once, at construction. bind
 * only replaces the title and the adapter's items, so a recycled holder reuses its inner list for
 * another section.
 */
package com.m360.android.mytrainings.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.mytrainings.databinding.MyWorkSectionViewBinding
import com.m360.mobile.mytrainings.ui.MyWorkUiModel

/**
 * One My Work section: its title above a horizontal list of its trainings.
 */
class MyWorkSectionViewHolder(
    private val binding: MyWorkSectionViewBinding,
    listener: MyWorkSectionAdapter.Listener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shares the outer listener, so clicks in every section reach the same receiver.
     */
    private val adapter = MyWorkSectionAdapter(listener)

    init {
        binding.itemListView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.itemListView.adapter = adapter
    }

    fun bind(section: Pair<String, List<MyWorkUiModel.Item>>) {
        binding.titleView.text = section.first
        adapter.items = section.second
    }

    companion object {
        /**
         * Inflates without attaching to the parent, since the outer RecyclerView adds the item
         * view itself.
         */
        fun create(parent: ViewGroup, listener: MyWorkSectionAdapter.Listener?) = MyWorkSectionViewHolder(
            MyWorkSectionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            listener,
        )
    }
}
