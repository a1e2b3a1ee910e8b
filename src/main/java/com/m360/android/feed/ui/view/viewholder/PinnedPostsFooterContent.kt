/*
 * Compose content for the pinned posts footer row. It draws a full-width secondary button, inset
 * by 16 dp on each side, that shows the model's text and reports clicks to the owning holder's
 * listener.
 */
package com.m360.android.feed.ui.view.viewholder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.feed.ui.model.PinnedPostsFooterUiModel

@Composable
internal fun PinnedPostsFooterContent(
    uiModel: PinnedPostsFooterUiModel,
    holder: PinnedPostsFooterViewHolder,
) {
    M360Theme {
        M360Button(
            onClick = {
                holder.listener?.onPinnedPostsFooterClicked(holder)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            text = uiModel.text,
            style = M360ButtonStyle.Secondary
        )
    }
}
