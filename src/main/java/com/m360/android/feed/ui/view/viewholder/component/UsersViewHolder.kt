/*
 * Binds three portrait views and one text view to the users who interacted with an item. All four
 * views are found once in the container.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.m360.android.feed.R
import com.m360.mobile.feed.ui.model.InteractingUsersUiModel
import com.m360.mobile.util.ui.setImage

/**
 * Up to three portraits of users who interacted with an item, and its text.
 */
class UsersViewHolder(private val container: View) {

    /**
     * There are only three slots, so any images beyond the third are not shown.
     */
    private val imageViews: List<ImageView> = listOf(R.id.user1, R.id.user2, R.id.user3).map { container.findViewById(it) }
    private val textView: TextView = container.findViewById(R.id.users_text)

    fun bindOrHide(uiModel: InteractingUsersUiModel?) {
        container.isVisible = uiModel != null
        // A hidden container keeps its previous images and text.
        if (uiModel == null) return
        // Slots past the end of the image list are hidden. For example, with two images user1 and
        // user2 are shown and user3 is hidden.
        imageViews.forEachIndexed { index, imageView ->
            val image = uiModel.images.getOrNull(index)
            imageView.isVisible = image != null
            imageView.setImage(image)
        }
        textView.text = uiModel.text
    }
}
