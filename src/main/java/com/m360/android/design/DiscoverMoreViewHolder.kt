/*
 * Holder for a discover-more card, built by the companion create function. bind fills four fixed
 * avatar slots from the model's user images and sets the title and description texts.
 * setOnClickListener sends taps on the whole item and on its discover button to one callback, so
 * both targets behave the same.
 */
package com.m360.android.design

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.databinding.DiscoverMoreViewBinding
import com.m360.mobile.design.DiscoverMoreUiModel
import com.m360.mobile.util.ui.setImage

class DiscoverMoreViewHolder(private val binding: DiscoverMoreViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val avatarViews = with(binding) {
        listOf(avatar1, avatar2, avatar3, avatar4)
    }

    fun bind(uiModel: DiscoverMoreUiModel) {
        with(binding) {
            // Slot i shows image i. Slots past the end of the list are hidden: with two images,
            // slots 2 and 3 are hidden.
            avatarViews.forEachIndexed { index, view ->
                val image = uiModel.userImages.getOrNull(index)
                view.setImage(image)
                view.isVisible = image != null
            }
            titleView.text = uiModel.title
            descriptionView.text = uiModel.description
        }
    }

    fun setOnClickListener(onClickListener: () -> Unit) {
        itemView.setOnClickListener { onClickListener() }
        binding.discoverButton.setOnClickListener { onClickListener() }
    }

    companion object {

        fun create(parent: ViewGroup): DiscoverMoreViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = DiscoverMoreViewBinding.inflate(inflater, parent, false)
            return DiscoverMoreViewHolder(binding)
        }
    }
}
