package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.m360.android.design.R
import com.m360.android.design.compose.M360ButtonStyle

/**
 * Each lambda is held in an object property, so it is created once and the same instance is reused
 * every time a preview composes.
 */
object `ComposableSingletons$PopupKt` {

    //region Preview
    internal val `lambda-1`: @Composable BoxScope.() -> Unit = {
        TextBody("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet.")
    }

    /**
     * Same setup as lambda-6 but without onClose, so the two previews differ only in that
     * argument.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(343.dp),
            buttonList = listOf(PopupButton("I like it", {}, M360ButtonStyle.Primary)),
            body = `lambda-1`
        )
    }

    internal val `lambda-3`: @Composable BoxScope.() -> Unit = {
        InputBody(
            {},
            {},
            "Add comment",
        )
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(343.dp),
            buttonList = listOf(PopupButton("I like it", {}, M360ButtonStyle.Primary)),
            body = `lambda-3`
        )
    }
    //endregion

    //region Preview Close
    internal val `lambda-5`: @Composable BoxScope.() -> Unit = {
        TextBody("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet.")
    }

    /**
     * Passing an empty onClose is the only change from lambda-2.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(343.dp),
            buttonList = listOf(PopupButton("I like it", {}, M360ButtonStyle.Primary)),
            body = `lambda-5`,
            onClose = {}
        )
    }
    //endregion

    //region Preview Close
    internal val `lambda-7`: @Composable BoxScope.() -> Unit = {
        IconPopupHeader(iconResId = R.drawable.ic_bubble)
    }

    internal val `lambda-8`: @Composable BoxScope.() -> Unit = {
        TextBody("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet.")
    }

    /**
     * Uses a 600.dp width instead of 343.dp and adds a header slot; the header and body lambdas
     * run in BoxScope.
     */
    internal val `lambda-9`: @Composable () -> Unit = {
        // Shared button list declared in Popup.kt
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(600.dp),
            buttonList = buttonList,
            body = `lambda-8`,
            onClose = { },
            header = `lambda-7`,
        )
    }
    //endregion

    //region Upload
    internal val `lambda-10`: @Composable BoxScope.() -> Unit = {
        IconPopupHeader(iconResId = R.drawable.ic_upload)
    }

    /**
     * A fixed value keeps the preview's progress static.
     */
    internal val `lambda-11`: @Composable BoxScope.() -> Unit = {
        ProgressBody(0.6f)
    }

    /**
     * No onClose here, so Cancel in the Secondary style is the only action offered.
     */
    internal val `lambda-12`: @Composable () -> Unit = {
        Popup(
            title = "Uploading...",
            modifier = Modifier.width(600.dp),
            buttonList = listOf(
                PopupButton("Cancel", onClick = {}, M360ButtonStyle.Secondary)
            ),
            header = `lambda-10`,
            body = `lambda-11`,
        )
    }
    //endregion
}
