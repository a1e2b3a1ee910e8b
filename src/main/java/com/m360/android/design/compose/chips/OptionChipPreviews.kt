/*
 * Holds three sample chips as composable lambdas, one for each kind of OptionChipUiModel content:
 * an icon alone, bold and normal text together, and an icon with text and a custom tint.
 */
package com.m360.android.design.compose.chips

import androidx.compose.runtime.Composable
import com.m360.android.design.R
import com.m360.mobile.design.Colors
import com.m360.mobile.design.OptionChipUiModel

// extracted preview
class OptionChipPreviews {
    /**
     * Sample chips: icon only, chip text with a title, and an icon with a title and red color.
     */
    companion object {

        val iconChip: @Composable (() -> Unit) = {
            OptionChip(OptionChipUiModel(icon = R.drawable.ic_check_circle))
        }

        /**
         * normalText begins with a space, which keeps it apart from the bold number when the chip
         * draws the two side by side.
         */
        val textChip: @Composable (() -> Unit) = {
            OptionChip(OptionChipUiModel(boldText = "3", normalText = " remaining attempts"))
        }

        val iconAndTextChip: @Composable (() -> Unit) = {
            OptionChip(
                OptionChipUiModel(
                    icon = R.drawable.ic_cross_circle_red,
                    normalText = "No attempts left",
                    tint = Colors.secondaryTorchRed,
                ),
            )
        }
    }
}
