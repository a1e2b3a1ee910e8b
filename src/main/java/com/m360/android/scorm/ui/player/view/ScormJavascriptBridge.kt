/*
 * Exposes four methods to the player page's JavaScript under the name M360Scorm. WebView calls
 * them on its own background thread, so each one posts the matching presenter call to the main
 * thread and returns at once.
 */
package com.m360.android.scorm.ui.player.view

import android.app.Activity
import android.webkit.JavascriptInterface
import com.m360.android.scorm.ui.player.ScormPlayerContract

/**
 * The calls of the SCORM run-time API of the player page (window.API, window.API_1484_11), handed
 * to the presenter on the main thread.
 */
class ScormJavascriptBridge(
    private val activity: Activity,
    private val presenter: ScormPlayerContract.Presenter,
) {
    @JavascriptInterface
    fun initialize() = activity.runOnUiThread { presenter.onScormInit() }

    @JavascriptInterface
    fun commit(data: String) = activity.runOnUiThread { presenter.onScormCommit(data) }

    @JavascriptInterface
    fun finish() = activity.runOnUiThread { presenter.onScormFinish() }

    @JavascriptInterface
    fun request(resource: String, activityId: String) = activity.runOnUiThread { presenter.onScormRequest(resource, activityId) }

    companion object {
        /**
         * The page reaches the bridge as window.M360Scorm.
         */
        const val NAME = "M360Scorm"
    }
}
