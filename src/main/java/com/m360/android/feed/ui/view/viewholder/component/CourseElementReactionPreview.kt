/*
 * Draws a pill-shaped row of overlapping circular reaction icons followed by a count label.
 * CourseElementReactionPreview stacks the icons inside a Box and offsets each one with a spacer.
 * For each pair, getPainterResource picks either the pair's custom image or its drawable resource
 * id.
 */
package com.m360.android.feed.ui.view.viewholder.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.mobile.reactions.ui.CustomReactionImage

/**
 * Both values are in dp, and each icon steps left by IMAGE_SIZE minus IMAGE_SHIFT, which is 15 dp
 * per position.
 */
private const val IMAGE_SHIFT = 5
private const val IMAGE_SIZE = 20
/**
 * Used for the white ring and again as inner padding, so the picture sits inside the ring.
 */
private val BORDER_WIDTH = 2.dp

@Composable
fun CourseElementReactionPreview(
    reactions: List<Pair<Int, CustomReactionImage?>>,
    count: String,
) {
    Row(
        modifier = Modifier.border(0.5.dp, M360Theme.colors.alto, shape = RoundedCornerShape(16.dp))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // CenterEnd anchors every child Row at the right edge, which is why a wider trailing
        // spacer moves the icon further left.
        Box(contentAlignment = Alignment.CenterEnd) {
            // Reversing gives the first reaction the largest spacer and draws it last, so it sits
            // leftmost and on top; for [a, b, c], c gets 0 dp at the right edge, b gets 15 dp and
            // a gets 30 dp.
            reactions.toList().reversed().forEachIndexed { index, reactionRes ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The white ring separates an icon from the one it overlaps.
                    Image(
                        painter = getPainterResource(reactionRes.first, reactionRes.second),
                        contentDescription = null,
                        modifier = Modifier.size(IMAGE_SIZE.dp)
                            .border(
                                border = BorderStroke(BORDER_WIDTH, Color.White),
                                shape = CircleShape,
                            )
                            .padding(BORDER_WIDTH)
                            .clip(CircleShape),
                    )
                    // Pushes each image left by its index so consecutive reactions overlap by IMAGE_SHIFT
                    val spaceBetweenReactions = (index * IMAGE_SIZE - (index * IMAGE_SHIFT))
                    Spacer(modifier = Modifier.width(spaceBetweenReactions.dp))
                }
            }
        }
        // count is shown verbatim, with no formatting here.
        Text(
            modifier = Modifier.align(alignment = Alignment.CenterVertically).padding(start = 4.dp),
            text = count,
            color = M360Theme.colors.silver,
            fontSize = 12.sp,
        )
    }
}

@Composable
private fun getPainterResource(resourceId: Int, image: CustomReactionImage?): Painter {
    // A custom image takes precedence, and resourceId is read only when image is null.
    return if (image != null) {
        rememberMediaContentPainter(image.mediaContent)
    } else {
        painterResource(resourceId)
    }
}

@Preview(showBackground = true)
@Composable
fun CourseElementReactionPreviewPreview() {
    M360Theme {
    }
}
