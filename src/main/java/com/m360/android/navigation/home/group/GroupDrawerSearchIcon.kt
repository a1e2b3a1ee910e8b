/*
 * Draws the filled material search icon with a null content description, so accessibility services
 * treat it as decorative.
 */
package com.m360.android.navigation.home.group

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable

@Composable
private fun TrailingIcon() {
    Icon(Icons.Filled.Search, contentDescription = null)
}
