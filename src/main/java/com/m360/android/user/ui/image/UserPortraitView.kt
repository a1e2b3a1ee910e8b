/*
 * Draws a user's portrait from its media content through the media painter, cropped to fill a
 * circle over a grey disc.
 */
package com.m360.android.user.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.mobile.user.ui.image.UserPortrait

/**
 * A user's portrait cropped to a circle, over a plain disc while it loads or when it has none. The
 * size comes from the modifier.
 */
@Composable
fun UserPortraitView(
    portrait: UserPortrait,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // Clip comes before background so the image is drawn inside the circle; the disc behind it
    // shows through until the media loads or when there is none.
    Image(
        painter = rememberMediaContentPainter(portrait.mediaContent),
        contentDescription = contentDescription,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .clip(CircleShape)
            .background(M360Theme.colors.alto, CircleShape),
    )
}
