/*
 * Builds an upload popup in Compose and hosts it in a DialogFragment. The fragment holds three
 * MutableState values, and its ComposeView hands them to the state-taking UploadPopup. That
 * overload reads them and calls the plain-value UploadPopup, which builds a Popup with an info
 * icon, a ProgressBody and one tertiary button. Callers update the popup by writing those states,
 * and the button reaches handler.onCancel.
 */
package com.m360.android.design.compose.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.DialogFragment
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme

@Composable
fun UploadPopup(
    text: MutableState<String>,
    progressState: MutableState<Float?>,
    buttonText: MutableState<String>,
    handler: UploadPopupDialogFragment.PopupHandler?,
    modifier: Modifier = Modifier,
) {
    // Reading .value here makes this composable recompose whenever the fragment writes a new text,
    // progress or label. A null handler makes the button do nothing.
    UploadPopup(
        text = text.value,
        progressState = progressState.value,
        buttonText = buttonText.value,
        onButtonClick = { handler?.onCancel() },
        modifier = modifier,
    )
}

@Composable
fun UploadPopup(
    text: String,
    progressState: Float?,
    buttonText: String,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The list holds exactly one button, so the popup has a single action, and the header icon has
    // no content description.
    Popup(
        text,
        modifier,
        listOf(
            PopupButton(
                text = buttonText,
                onClick = onButtonClick,
                style = M360ButtonStyle.Tertiary,
            ),
        ),
        header = { Icon(imageVector = Icons.Default.Info, contentDescription = null) },
        body = { ProgressBody(progressState) },
    )
}

@Composable
@Preview(showBackground = true)
private fun previewUploadPopup() {
    M360Theme {
        UploadPopup(
            text = "Upload in progress...",
            progressState = null,
            buttonText = "Cancel",
            onButtonClick = {},
        )
    }
}

/**
 * Shows UploadPopup in a dialog. The screen updates text, progress and buttonText while the upload
 * runs; the button calls handler.onCancel.
 */
class UploadPopupDialogFragment : DialogFragment() {

    fun interface PopupHandler {
        fun onCancel()
    }

    /**
     * This is a plain property, not Compose state, so assigning it triggers no recomposition and
     * the popup keeps the handler read when the content was composed.
     */
    var handler: PopupHandler? = null

    /**
     * These states are created empty with each fragment instance and are not saved in the Bundle,
     * so a recreated fragment starts with blank text and null progress.
     */
    val text: MutableState<String> = mutableStateOf("")
    val progress: MutableState<Float?> = mutableStateOf(null)
    val buttonText: MutableState<String> = mutableStateOf("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clears the dialog window's own background so only the composed popup is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ComposeView(inflater.context).apply {
            setContent {
                M360Theme {
                    UploadPopup(text, progress, buttonText, this@UploadPopupDialogFragment.handler)
                }
            }
        }
    }
}
