package com.m360.android.design.compose.chips

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.m360.android.design.R
import com.m360.mobile.design.Colors
import com.m360.mobile.design.OptionChipUiModel

// extracted preview
class ComposableSingletonsOptionChipsKt {
    companion object {

        /**
         * The same three sample chips passed together as one list, at full width.
         */
        val lambda1: @Composable (() -> Unit) = {
            OptionChips(
                values = listOf(
                    OptionChipUiModel(icon = R.drawable.ic_check_circle),
                    OptionChipUiModel(chipText = "3", title = " remaining attempts"),
                    OptionChipUiModel(icon = R.drawable.ic_cross_circle_red, title = "No attempts left", color = Colors.secondaryTorchRed),
                ), modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
