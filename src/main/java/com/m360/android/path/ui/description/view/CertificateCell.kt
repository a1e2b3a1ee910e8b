/*
 * Draws the certificate row of a path page and picks its thumbnail. CertificateCell takes a ready
 * painter, which certificateImagePainter can supply. The completion flag both sets the row's
 * opacity and chooses which tap callback runs.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.android.path.R
import com.m360.mobile.media.core.entity.MediaContent

/**
 * The path's certificate: dimmed until the path is completed; a tap reports whether it was
 * available.
 */
@Composable
fun CertificateCell(
    title: String,
    image: Painter,
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
    onEnabledCertificateCellTap: () -> Unit,
    onDisabledCertificateCellTap: () -> Unit,
) {
    Card(
        modifier = modifier.clickable {
            if (isCompleted) onEnabledCertificateCellTap() else onDisabledCertificateCellTap()
        },
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .alpha(if (isCompleted) 1f else DISABLED_ALPHA),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title beside the image describes it, so the image has no content description of
            // its own.
            Image(painter = image, contentDescription = null, modifier = Modifier.size(48.dp))
            Spacer(modifier = Modifier.width(16.dp))
            Text(text = title, style = M360Theme.typography.paragraphBigBold, color = M360Theme.colors.onBackgroundNight)
        }
    }
}

private const val DISABLED_ALPHA = 0.5f

/**
 * The certificate's thumbnail, or the placeholder while the path has none.
 */
@Composable
fun certificateImagePainter(mediaContent: MediaContent?): Painter =
    mediaContent?.let { rememberMediaContentPainter(it) } ?: painterResource(R.drawable.ic_path_certificate)
