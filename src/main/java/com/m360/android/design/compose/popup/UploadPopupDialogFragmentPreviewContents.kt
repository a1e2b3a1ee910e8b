/*
 * Supplies preview contents for the upload popup: an upload icon header in white and an
 * UploadPopup built from fresh state holders.
 */
package com.m360.android.design.compose.popup

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.m360.android.design.R

/**
 * Both members are internal lambdas held in an object. uploadPopup passes null as handler, so no
 * handler is attached while previewing.
 */
object UploadPopupDialogFragmentPreviewContents {

    /**
     * Progress and track both use white.
     */
    internal val uploadHeader: @Composable BoxScope.() -> Unit = {
        IconPopupHeader(iconResId = R.drawable.ic_upload, progressColor = Color.White, trackColor = Color.White)
    }

    /**
     * The states are not remembered, so each composition of this lambda starts from these values.
     */
    internal val uploadPopup: @Composable () -> Unit = {
        UploadPopup(
            text = mutableStateOf("La team mobile vers l'infini et au dela"),
            progressState = mutableStateOf(0.8f),
            buttonText = mutableStateOf("Cancel"),
            handler = null
        )
    }
}
