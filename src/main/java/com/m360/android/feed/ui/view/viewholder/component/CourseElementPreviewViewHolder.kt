/*
 * Fills a course element preview card with its type icon, title and author, plus a reactions
 * summary drawn with Compose inside a ComposeView. Each `bind` replaces the Compose content and
 * formats the reaction count with the view's configured locale. The reactions view is hidden when
 * there is no count, and its click listener is set separately.
 */
package com.m360.android.feed.ui.view.viewholder.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.feed.R
import com.m360.android.feed.ui.view.viewholder.toDrawableImagePairs
import com.m360.android.util.extensions.getCurrentLocale
import com.m360.mobile.feed.ui.model.component.CourseElementPreviewUiModel
import java.text.NumberFormat

class CourseElementPreviewViewHolder(val view: View) {

    private val iconView: ImageView = view.findViewById(R.id.icon)
    private val titleView: TextView = view.findViewById(R.id.title)
    private val authorView: TextView = view.findViewById(R.id.author)
    private val reactionsView: ComposeView = view.findViewById(R.id.reactions)

    fun bind(uiModel: CourseElementPreviewUiModel) {
        iconView.setImageResource(uiModel.elementTypeIcon)
        titleView.setText(uiModel.title)
        authorView.setText(uiModel.authorName)
        // The formatter uses the view's configuration locale, so 1234 may render as "1,234" or "1
        // 234".
        val numberFormat = NumberFormat.getInstance(reactionsView.context.resources.configuration.getCurrentLocale())
        reactionsView.setContent {
            M360Theme {
                CourseElementReactionPreview(
                    uiModel.reactions.toDrawableImagePairs(),
                    numberFormat.format(uiModel.reactionsCount ?: 0)
                )
            }
        }
        // Hidden only for a null count, so a count of 0 still shows "0".
        reactionsView.isVisible = uiModel.reactionsCount != null
    }

    fun setOnReactionsRecapClickListener(listener: View.OnClickListener?) {
        reactionsView.setOnClickListener(listener)
    }
}
