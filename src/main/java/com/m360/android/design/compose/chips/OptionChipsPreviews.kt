/*
 * Shows the three sample chips together in one OptionChips row stretched to full width, to check
 * the spacing and scrolling of a mixed list.
 */
package com.m360.android.design.compose.chips

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.m360.android.design.R
import com.m360.mobile.design.Colors
import com.m360.mobile.design.OptionChipUiModel

// extracted preview
class OptionChipsPreviews {
    /**
     * The list repeats the models from OptionChipPreviews instead of referring to them, so the two
     * previews stay alike only if both are edited.
     */
    companion object {

        /**
         * The same three sample chips passed together as one list, at full width.
         */
        val chipList: @Composable (() -> Unit) = {
            OptionChips(
                options = listOf(
                    OptionChipUiModel(icon = R.drawable.ic_check_circle),
                    OptionChipUiModel(boldText = "3", normalText = " remaining attempts"),
                    OptionChipUiModel(icon = R.drawable.ic_cross_circle_red, normalText = "No attempts left", tint = Colors.secondaryTorchRed),
                ), modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
