/*
 * Builds the HTML body from a Message; the mentions list is not read.
 */
package com.m360.mobile.forum.ui.createpost.presenter

import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel

/**
 * The typed text as one HTML paragraph: markup characters escaped, line breaks as <br>.
 * Example: "a < b\nc" gives "<p>a &lt; b<br>c</p>".
 */
class CreatePostMessageToHtmlFormatter {
    fun convertToHtml(message: CreatePostUiModel.Message): String {
        // Trimming first keeps leading and trailing blank lines out of the <br> output. & is
        // escaped before < and > so their entities are not escaped twice.
        val escaped = message.text.trim()
            .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\n", "<br>")
        return "<p>$escaped</p>"
    }
}
