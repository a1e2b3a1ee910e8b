package com.m360.android.media.ui.mediapreview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.util.Id

@Composable
fun MediaPreviewContainerView(
    modifier: Modifier = Modifier,
    mediaPreviews: List<MediaPreview>,
    onMediaSelected: (Id<Media>) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each preview fills the width with 8dp above and below, so neighbouring rows sit 16dp
        // apart. The row reports previewData.mediaLocalId rather than the id it passes back, though both
        // come from the same preview. An empty list draws an empty column.
        mediaPreviews.forEach { previewData ->
            MediaPreviewComposeView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = 8.dp),
                preview = previewData,
                onSelected = { onMediaSelected(previewData.mediaLocalId) },
            )
        }
    }
}
