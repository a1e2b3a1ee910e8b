/*
 * Holds the groups menu icon as a ready-made composable lambda. It draws the ic_menu drawable and
 * uses the localized groups string as its content description.
 */
package com.m360.android.navigation.home.view

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.m360.android.R

internal object HomeActivityDelegateGroupImplIcons {
    // Groups menu icon used by HomeActivityDelegateGroupImpl
    @Suppress("UNCHECKED_CAST")
    internal val groupsMenuIcon: @Composable () -> Unit = composableLambdaInstance(-1159068970, false) @Composable {
        // The content description lets accessibility services announce the icon by the groups
        // label.
        Icon(
            painter = painterResource(R.drawable.ic_menu),
            contentDescription = stringResource(R.string.groups),
        )
    } as @Composable () -> Unit
}
