/*
 * Lets Android Studio preview the HOME group cell in its unselected state. It is wrapped in
 * M360Theme so theme colours resolve.
 */
package com.m360.android.navigation.home.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.home.presenter.HomeGroupUiModel

@Preview
@Composable
private fun GroupDrawerPreview() {
    M360Theme {
        GroupCell(
            group = HomeGroupUiModel.HOME,
            isSelected = false
        )
    }
}
