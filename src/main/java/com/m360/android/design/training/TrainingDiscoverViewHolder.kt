/*
 * A RecyclerView holder that binds a TrainingDiscoverUiModel, or its three parts passed
 * separately, to three avatar slots, a title and a description. The Factory inflates the given
 * layout, which must contain those view ids.
 */
package com.m360.android.design.training

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.R
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.setImage

class TrainingDiscoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Fixed at three slots, the same as USER_IMAGES_COUNT; any images past the third are ignored.
     */
    private val avatarsView = listOf(
        R.id.avatar1,
        R.id.avatar2,
        R.id.avatar3
    ).map {
        itemView.findViewById<ImageView>(it)
    }
    private val titleView: TextView = itemView.findViewById(R.id.title)
    private val descriptionView: TextView = itemView.findViewById(R.id.description)

    fun bind(uiModel: TrainingDiscoverUiModel) {
        bind(uiModel.userImages, uiModel.title, uiModel.description)
    }

    fun bind(
        userImages: List<Image>,
        title: String,
        description: String
    ) {
        avatarsView.forEachIndexed { i, imageView ->
            val imageUrl: Image? = userImages.getOrNull(i)
            // A slot past the end of the list is made invisible rather than gone, so it keeps its
            // space; with two images the third avatar hides but the row keeps its width.
            imageView.isInvisible = imageUrl == null
            imageView.setImage(imageUrl)
        }
        titleView.text = title
        descriptionView.text = description
    }

    companion object Factory {
        fun create(parent: ViewGroup, @LayoutRes layoutRes: Int): TrainingDiscoverViewHolder =
            TrainingDiscoverViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
            )
    }
}
