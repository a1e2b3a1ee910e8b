/*
 * Draws a user's header as a column: a cropped banner, a portrait that overlaps it, the name, an
 * optional title and biography, and a row of link buttons. Each optional field of
 * UserHeaderUiModel is drawn only when it is non-null. Link taps pass the stored address to
 * onLinkClick unchanged.
 */
package com.m360.android.profile.userprofile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.android.profile.R
import com.m360.android.user.ui.image.UserPortraitView
import com.m360.mobile.profile.ui.UserHeaderUiModel

/**
 * A user's profile header: banner, portrait, name, title, biography and their links.
 */
@Composable
fun UserHeaderView(header: UserHeaderUiModel, onLinkClick: (String) -> Unit) {
    Column {
        // The banner is three times as wide as it is tall. Crop fills that box whatever the
        // image's shape, and the alto colour is painted behind the image.
        Image(
            painter = rememberMediaContentPainter(header.bannerImage.mediaContent),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().aspectRatio(3f).background(M360Theme.colors.alto),
        )
        // Shifted up 40dp, half of its 80dp size, so the portrait's centre sits on the banner's
        // bottom edge. offset moves only the drawing, so the layout still reserves the full 80dp
        // below the banner.
        UserPortraitView(
            portrait = header.portraitImage,
            contentDescription = header.name,
            modifier = Modifier.padding(start = 16.dp).offset(y = (-40).dp).size(80.dp),
        )
        // Drawn 24dp higher to close part of the gap left by the portrait. Layout space is
        // unchanged, so 24dp of blank space stays below this block.
        Column(Modifier.padding(horizontal = 16.dp).offset(y = (-24).dp)) {
            Text(header.name, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = M360Theme.colors.onBackgroundNight)
            header.title?.let { Text(it, color = M360Theme.colors.onBackgroundDove) }
            // The 12dp spacer comes only with a biography, so a header without one has no extra
            // gap after the title.
            header.biography?.let {
                Spacer(Modifier.height(12.dp))
                Text(it, color = M360Theme.colors.onBackgroundNight)
            }
            Row(Modifier.padding(top = 12.dp)) {
                header.linkedInUrl?.let {
                    M360Button(onClick = { onLinkClick(it) }, text = stringResource(R.string.profile_linkedin), style = M360ButtonStyle.Tertiary)
                }
                header.twitterUrl?.let {
                    M360Button(onClick = { onLinkClick(it) }, text = stringResource(R.string.profile_twitter), style = M360ButtonStyle.Tertiary)
                }
            }
        }
    }
}
