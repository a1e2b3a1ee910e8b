/*
 * Holds sample popup contents for the IDE previews. Body and header lambdas run in BoxScope and go
 * into Popup's body and header slots. Each popup lambda combines a title, a width, a button list
 * and those slots. Each variant changes one setting from the others: onClose present or absent,
 * 343.dp or 600.dp wide, an icon header, an input body or a progress body. All members are
 * internal, so only code in this module can use them.
 */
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
object PopupPreviewContents {

    //region Preview
    internal val previewTextBody: @Composable BoxScope.() -> Unit = {
        TextBody("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet.")
    }

    /**
     * Same setup as closablePreviewPopup but without onClose, so the two previews differ only in
     * that argument.
     */
    internal val previewPopup: @Composable () -> Unit = {
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(343.dp),
            buttonList = listOf(PopupButton("I like it", {}, M360ButtonStyle.Primary)),
            body = previewTextBody
        )
    }

    /**
     * Passes two empty lambdas and the text "Add comment" to InputBody by position. Whatever
     * InputBody reports through those lambdas, the preview ignores it.
     */
    internal val inputPreviewBody: @Composable BoxScope.() -> Unit = {
        InputBody(
            {},
            {},
            "Add comment",
        )
    }

    /**
     * Uses the same title, width and single Primary button as previewPopup. Only the body slot
     * changes, to the input body, and no onClose is passed.
     */
    internal val inputPreviewPopup: @Composable () -> Unit = {
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(343.dp),
            buttonList = listOf(PopupButton("I like it", {}, M360ButtonStyle.Primary)),
            body = inputPreviewBody
        )
    }
    //endregion

    //region Preview Close
    internal val closablePreviewTextBody: @Composable BoxScope.() -> Unit = {
        TextBody("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet.")
    }

    /**
     * Passing an empty onClose is the only change from previewPopup.
     */
    internal val closablePreviewPopup: @Composable () -> Unit = {
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(343.dp),
            buttonList = listOf(PopupButton("I like it", {}, M360ButtonStyle.Primary)),
            body = closablePreviewTextBody,
            onClose = {}
        )
    }
    //endregion

    //region Preview Close
    internal val headerPreviewHeader: @Composable BoxScope.() -> Unit = {
        IconPopupHeader(iconResId = R.drawable.ic_bubble)
    }

    /**
     * Holds the same sample text as previewTextBody and closablePreviewTextBody, but as its own
     * lambda instance. Editing one of the three leaves the other previews unchanged.
     */
    internal val headerPreviewTextBody: @Composable BoxScope.() -> Unit = {
        TextBody("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Aliquam consectetur facilisis nulla, ut ullamcorper elit laoreet a. Cras commodo cursus arcu, id dignissim odio dapibus sit amet.")
    }

    /**
     * Uses a 600.dp width instead of 343.dp and adds a header slot; the header and body lambdas
     * run in BoxScope.
     */
    internal val headerPreviewPopup: @Composable () -> Unit = {
        // Shared button list declared in Popup.kt
        Popup(
            title = "Rate this app!",
            modifier = Modifier.width(600.dp),
            buttonList = buttonList,
            body = headerPreviewTextBody,
            onClose = { },
            header = headerPreviewHeader,
        )
    }
    //endregion

    //region Upload
    internal val uploadPreviewHeader: @Composable BoxScope.() -> Unit = {
        IconPopupHeader(iconResId = R.drawable.ic_upload)
    }

    /**
     * A fixed value keeps the preview's progress static.
     */
    internal val uploadPreviewProgressBody: @Composable BoxScope.() -> Unit = {
        ProgressBody(0.6f)
    }

    /**
     * No onClose here, so Cancel in the Secondary style is the only action offered.
     */
    internal val uploadPreviewPopup: @Composable () -> Unit = {
        Popup(
            title = "Uploading...",
            modifier = Modifier.width(600.dp),
            buttonList = listOf(
                PopupButton("Cancel", onClick = {}, M360ButtonStyle.Secondary)
            ),
            header = uploadPreviewHeader,
            body = uploadPreviewProgressBody,
        )
    }
    //endregion
}
