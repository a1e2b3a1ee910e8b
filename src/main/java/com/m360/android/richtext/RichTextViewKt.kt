/*
 * Hosts RichTextView inside Compose through AndroidView.
 */
@file:JvmName("RichTextViewKt")

package com.m360.android.richtext

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.m360.mobile.richtext.RichText

@Composable
fun RichTextComposeView(
    modifier: Modifier = Modifier,
    text: RichText?,
    richTextViewOnClickListener: RichTextView.OnClickListener
) {
    // A null text emits nothing. Otherwise the factory creates the view, and update assigns the
    // text and listener to it each time it runs.
    text?.let {
        AndroidView(factory = { context ->
            RichTextView(context)
        }, modifier = modifier, update = {
            it.richText = text
            it.onClickListener = richTextViewOnClickListener
        })
    }
}
