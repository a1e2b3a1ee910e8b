/*
 * Draws a full-screen black scrim at 50 % opacity and centres the popup slot on it. A tap on the
 * scrim is forwarded to onDismissRequest. The popup receives a modifier whose own empty click
 * handler takes taps inside the popup, so those taps never reach the scrim.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Dims what lies below and centres the popup over it. A tap on the dimmed area calls
 * onDismissRequest; without one, only the popup's own buttons close it.
 */
@Composable
fun PopupOverlay(
    onDismissRequest: (() -> Unit)? = null,
    popup: @Composable (Modifier) -> Unit,
) {
    // The scrim is clickable with no indication, so a tap shows no ripple. When onDismissRequest
    // is null the tap is still consumed, so nothing under the overlay reacts to it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onDismissRequest?.invoke() },
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The popup must apply this modifier. Its empty clickable consumes taps inside the popup
        // so they don't dismiss it. The popup fills the width minus 24.dp of padding on each side.
        popup(
            Modifier
                .fillMaxWidth()
                .padding(24.dp)
                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {}),
        )
    }
}
