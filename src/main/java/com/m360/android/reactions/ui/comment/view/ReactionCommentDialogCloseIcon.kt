/*
 * Declares the close-cross image for the reaction comment dialog as a composable lambda, drawn at
 * 13dp and labelled with the close string resource for accessibility.
 */
package com.m360.android.reactions.ui.comment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.reactions.R

internal val closeIcon: @Composable () -> Unit = {
    Image(painterResource(id = R.drawable.ic_cross), stringResource(id = R.string.close), Modifier.size(13.dp))
}
