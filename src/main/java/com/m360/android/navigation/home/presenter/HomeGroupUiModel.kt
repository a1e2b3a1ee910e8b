/*
 * Describes one group entry on the home screen, shown by a media logo or an icon resource, and
 * derives its border style from whether it is selected.
 */
package com.m360.android.navigation.home.presenter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.util.Id

data class HomeGroupUiModel(
    val id: Id<Group>,
    val name: String,
    val logo: MediaContentImage?,
    val iconResource: Int?,
) {
    @Composable
    fun getBorderColor(isSelected: Boolean): Color {
        // Reads colors from the current theme, so it must be called during composition.
        return if (isSelected) M360Theme.colors.primary else M360Theme.colors.alto
    }

    fun getBorderSize(isSelected: Boolean): Dp {
        // A selected entry gets a 4 dp border, any other gets 1 dp.
        return if (isSelected) 4.dp else 1.dp
    }

    companion object {
        val HOME_GROUP_ID = Id<Group>("home_id")
        /**
         * A fixed entry with no logo or icon, keyed by the literal HOME_GROUP_ID.
         */
        val HOME = HomeGroupUiModel(HOME_GROUP_ID, "Home", null, null)
    }
}
