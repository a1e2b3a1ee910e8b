/*
 * Lets Android Studio preview the HOME group cell in its selected state, inside M360Theme. It
 * pairs with the unselected preview for comparison.
 */
package com.m360.android.navigation.home.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.home.presenter.HomeGroupUiModel

@Preview
@Composable
private fun GroupDrawerSelectedPreview() {
    M360Theme {
        GroupCell(
            group = HomeGroupUiModel.HOME,
            isSelected = true
        )
    }
}
