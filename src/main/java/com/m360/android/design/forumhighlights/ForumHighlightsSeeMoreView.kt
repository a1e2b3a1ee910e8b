/*
 * Card that shows up to three user avatars from a ui model. Inflation fixes three image views in
 * order, and bind fills each slot from the user at the same index.
 */
package com.m360.android.design.forumhighlights

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.m360.android.design.R
import com.m360.mobile.design.forumhighlights.ForumHighlightsSeeMoreUiModel
import com.m360.mobile.util.ui.setImage

class ForumHighlightsSeeMoreView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {

    private val avatarsView: List<ImageView>

    init {
        inflate(context, R.layout.view_forum_highlighted_see_more, this)

        avatarsView = listOf(
            findViewById(R.id.avatar),
            findViewById(R.id.avatar2),
            findViewById(R.id.avatar3)
        )
    }

    fun bind(uiModel: ForumHighlightsSeeMoreUiModel) {
        avatarsView.forEachIndexed { i, view ->
            val user = uiModel.users.getOrNull(i)
            view.isVisible = user != null
            view.setImage(user)
        }
    }
}
