/*
 * Draws the logged-in user's profile from MyProfileUiModel. Loading gives a full-size loading
 * view, and Error gives a placeholder whose retry calls onRetry. Content gives a scrolling column
 * with the user header and two buttons. The composable keeps no state of its own: every tap goes
 * up through the callbacks, so the caller decides what edit, settings, retry and link taps do.
 */
package com.m360.android.profile.myprofile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.profile.R
import com.m360.android.profile.userprofile.ui.UserHeaderView
import com.m360.mobile.profile.ui.UserHeaderUiModel
import com.m360.mobile.profile.ui.myprofile.MyProfileUiModel

/**
 * The user's own profile: banner, portrait, name, title, biography and links, then settings.
 */
@Composable
fun MyProfileScreen(
    uiModel: MyProfileUiModel,
    onRetry: () -> Unit,
    onLinkClick: (String) -> Unit,
    onSettingsClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    M360Theme {
        // The Box fills the screen and paints the app background under all three states, so the
        // loading and error views sit on the same backdrop as the content.
        Box(Modifier.fillMaxSize().background(M360Theme.colors.backgroundApp)) {
            when (uiModel) {
                MyProfileUiModel.Loading -> LoadingView(Modifier.fillMaxSize())
                is MyProfileUiModel.Error -> ErrorPlaceholderView(uiModel.errorUiModel, onRetry, Modifier.fillMaxSize())
                is MyProfileUiModel.Content -> Header(uiModel.header, onLinkClick, onSettingsClick, onEditClick)
            }
        }
    }
}

@Composable
private fun Header(header: UserHeaderUiModel, onLinkClick: (String) -> Unit, onSettingsClick: () -> Unit, onEditClick: () -> Unit) {
    // The column scrolls, so the edit and settings buttons stay reachable below the header even
    // with a long biography.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        UserHeaderView(header, onLinkClick)
        // Edit is the primary button and has no bottom padding. The settings button's 16dp padding
        // on all sides supplies the gap between the two buttons.
        M360Button(
            onClick = onEditClick,
            text = stringResource(R.string.profile_edit),
            style = M360ButtonStyle.Primary,
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
        M360Button(
            onClick = onSettingsClick,
            text = stringResource(R.string.profile_settings),
            style = M360ButtonStyle.Secondary,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
