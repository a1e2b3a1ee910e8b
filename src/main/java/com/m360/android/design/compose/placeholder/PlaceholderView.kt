/*
 * Builds an empty state or error state as a column padded 24 dp on every side. The children are
 * centred horizontally and grouped in the vertical middle, 16 dp apart. The image and the button
 * are optional, while the title and description always show.
 */
package com.m360.android.design.compose.placeholder

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

/**
 * A centred image, title, description and, when actionText is given, one action button.
 */
@Composable
fun PlaceholderView(
    title: String,
    description: String,
    @DrawableRes imageResId: Int?,
    actionText: String?,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // spacedBy with CenterVertically both puts 16 dp between the children and centres the whole
    // group when the column is taller than its content.
    Column(
        modifier = modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // Both null and 0 count as no image, since 0 is never a valid drawable resource id. The
        // image has no content description, so accessibility services skip it.
        if (imageResId != null && imageResId != 0) Image(painter = painterResource(imageResId), contentDescription = null)
        Text(text = title, style = M360Theme.typography.subtitleSemibold, color = M360Theme.colors.onBackgroundNight, textAlign = TextAlign.Center)
        Text(text = description, style = M360Theme.typography.paragraphBigRegular, color = M360Theme.colors.onBackgroundStar, textAlign = TextAlign.Center)
        // onActionClick can only be reached when actionText is non-null. An empty string still
        // draws a button.
        if (actionText != null) M360Button(onClick = onActionClick, text = actionText, style = M360ButtonStyle.Primary)
    }
}
