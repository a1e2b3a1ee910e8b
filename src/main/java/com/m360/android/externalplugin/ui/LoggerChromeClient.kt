/*
 * Routes a web page's JavaScript alerts and console output into native UI and the app logger.
 * Alerts become a dialog that can't be dismissed without OK, and console messages are mapped to a
 * logger level and printed under the tag given at construction.
 */
package com.m360.android.externalplugin.ui

import android.app.AlertDialog
import android.content.Context
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.m360.android.externalplugin.R
import com.m360.mobile.util.log.Logger

/**
 * The context must be able to host a dialog, such as an Activity.
 */
class LoggerChromeClient(
    private val context: Context,
    private val tag: String,
) : WebChromeClient() {
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // Since only the OK button confirms the result, the page's alert call stays blocked until
        // the user taps it.
        AlertDialog.Builder(context)
            .setTitle(R.string.info)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> result?.confirm() }
            .setCancelable(false)
            .create()
            .show()
        // Returning true tells the WebView the alert is handled here instead of by its default dialog.
        return true
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        if (consoleMessage != null) {
            // A console.log call arrives as LOG and prints at INFO, while TIP and any unknown
            // level fall to VERBOSE.
            val level = when (consoleMessage.messageLevel()) {
                ConsoleMessage.MessageLevel.TIP -> Logger.Level.VERBOSE
                ConsoleMessage.MessageLevel.LOG -> Logger.Level.INFO
                ConsoleMessage.MessageLevel.WARNING -> Logger.Level.WARN
                ConsoleMessage.MessageLevel.ERROR -> Logger.Level.ERROR
                ConsoleMessage.MessageLevel.DEBUG -> Logger.Level.DEBUG
                else -> Logger.Level.VERBOSE
            }
            // When no printer is set the message is dropped.
            Logger.printer?.log(
                level = level,
                tag = tag,
                throwable = null,
                message = consoleMessage.message(),
            )
        }
        // Returning true, even for a null message, tells the WebView this client handled the
        // message.
        return true
    }
}
