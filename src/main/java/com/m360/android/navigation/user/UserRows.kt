/*
 * Draws a title, an optional subtitle and a list of users in one column, and reports taps by user
 * id. The rows argument picks what shows: null shows a spinner, an empty list shows the given
 * message, and anything else a lazy list. Each row has a round portrait, the name and an optional
 * detail line. The caller owns the data and the click handling; nothing here keeps state.
 */
package com.m360.android.navigation.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.m360.android.media.ui.image.rememberMediaContentPainter

/**
 * A titled list of users; null rows mean still loading, an empty list shows the empty message.
 */
@Composable
internal fun UserRows(
    title: String,
    subtitle: String?,
    rows: List<UserRowUiModel>?,
    emptyMessage: String,
    onUserClick: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(title, fontWeight = FontWeight.Bold)
        // The subtitle line is left out when it is null.
        subtitle?.let { Text(it) }
        when {
            // Checked before isEmpty, so null always means loading and is never treated as an
            // empty result.
            rows == null -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(32.dp))
            // An empty list, unlike null, means loading finished with no users.
            rows.isEmpty() -> Text(emptyMessage, modifier = Modifier.padding(top = 32.dp))
            else -> LazyColumn {
                // LazyColumn composes only the rows on screen. clickable comes before padding, so
                // the padded area of a row also responds to taps.
                items(rows) { row ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth().clickable { onUserClick(row.id) }.padding(vertical = 8.dp),
                    ) {
                        // With a null contentDescription, accessibility services skip the portrait
                        // and read the name text instead; it is cropped to a 40dp circle.
                        Image(
                            painter = rememberMediaContentPainter(row.portrait.mediaContent),
                            contentDescription = null,
                            modifier = Modifier.size(40.dp).clip(CircleShape),
                        )
                        Column(modifier = Modifier.padding(start = 12.dp)) {
                            Text(row.name)
                            // The second line is shown only when detail is set.
                            row.detail?.let { Text(it) }
                        }
                    }
                }
            }
        }
    }
}
