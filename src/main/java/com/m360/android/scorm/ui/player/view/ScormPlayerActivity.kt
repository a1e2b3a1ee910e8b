/*
 * Hosts the SCORM player. onCreate builds a full-screen WebView with the JavaScript bridge, a
 * loading spinner and a close button, then starts the presenter with the Params from the intent.
 * The presenter calls back through ScormPlayerContract.View: showScorm loads the player page,
 * loadResource points its frame at a SCO, and the finish methods set the result and close. Closing
 * by button or back always asks for confirmation first. onDestroy stops the presenter before
 * destroying the WebView.
 */
package com.m360.android.scorm.ui.player.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.m360.android.offline.R
import com.m360.android.player.courseplayer.ui.view.readAttemptContext
import com.m360.android.player.courseplayer.ui.view.writeAttemptContext
import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory
import com.m360.mobile.attempt.core.entity.AttemptContext
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.serialization.json.JsonPrimitive
import javax.inject.Inject

/**
 * Plays a SCORM course in a WebView: a player page holds the SCORM run-time API and shows the
 * package's SCOs in a frame, online from the platform, offline from the local ScormWebServer.
 */
class ScormPlayerActivity : DaggerAppCompatActivity(), ScormPlayerContract.View {

    /**
     * Set by DaggerAppCompatActivity's injection during super.onCreate, so it must not be read any
     * earlier.
     */
    @Inject
    lateinit var presenter: ScormPlayerContract.Presenter

    @Inject
    lateinit var downloadListenerFactory: DownloadListenerFactory

    /**
     * Readable from outside, assigned only here in onCreate.
     */
    lateinit var webView: WebView
        private set
    private lateinit var closeButton: ImageButton
    private lateinit var loadingView: ProgressBar

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            // The player page and the packages run JavaScript, and DOM storage lets packages use
            // localStorage and sessionStorage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Registered before any page loads, so window.M360Scorm exists when the player page's
            // script runs.
            addJavascriptInterface(ScormJavascriptBridge(this@ScormPlayerActivity, presenter), ScormJavascriptBridge.NAME)
            setDownloadListener(downloadListenerFactory.create(this@ScormPlayerActivity))
        }
        closeButton = ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { showCloseConfirmPopup() }
        }
        loadingView = ProgressBar(this)
        // Later children draw on top, so the spinner and the close button stay above the WebView.
        setContentView(
            FrameLayout(this).apply {
                addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                addView(loadingView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
                addView(closeButton, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
            }
        )
        // Back press opens the same confirmation as the close button instead of leaving at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = showCloseConfirmPopup()
        })
        val params = getParams(intent)
        // Params without an attempt id send "", which the presenter reads as a new attempt.
        presenter.start(params.attemptId.orEmpty(), params.attemptContext)
    }

    override fun onDestroy() {
        // The presenter stops its timer and server before the WebView goes away.
        presenter.stop()
        webView.destroy()
        super.onDestroy()
    }

    override fun finishAlreadyCompleted() {
        Toast.makeText(this, R.string.scorm_already_completed, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun setNavigationViewVisibilities(viewVisibilities: NavigationViewVisibilitiesUiModel) {
        closeButton.isVisible = viewVisibilities.isCloseVisible
        loadingView.isVisible = viewVisibilities.isLoadingVisible
    }

    /** The player page starts with the attempt's data; its first SCO is the package's entry point. */
    override fun showScorm(attemptId: String, scormAttempt: ScormAttempt, iFrameBaseUrl: String) {
        // A fresh client is set for each attempt. When the player page finishes loading, it
        // requests the launch path, which comes back through loadResource as the first SCO.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                presenter.onScormRequest(scormAttempt.launchPath, scormAttempt.courseId)
            }
        }
        webView.loadDataWithBaseURL(iFrameBaseUrl, playerPage(scormAttempt.data), "text/html", "UTF-8", null)
    }

    override fun loadResource(resourcePath: String) {
        // JsonPrimitive renders the path as a quoted, escaped string literal, so x/a"b.html
        // becomes "x/a\"b.html".
        webView.evaluateJavascript("m360LoadSco(${JsonPrimitive(resourcePath)});", null)
    }

    override fun showError(error: ScormError) {
        // Every error only shows a toast; the player stays open.
        val message = when (error) {
            ScormError.LAUNCH -> R.string.scorm_error_launch
            ScormError.RESOURCE_NOT_FOUND -> R.string.scorm_error_resource
            ScormError.SAVE -> R.string.scorm_error_save
        }
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun finishWithError(error: Int) {
        // error is a string resource id, shown as the toast text.
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
        finish()
    }

    override fun finish(isScormFinishedInPlayer: Boolean) {
        // The caller learns through KEY_FINISHED_IN_PLAYER whether the package ended the session
        // itself.
        setResult(RESULT_OK, Intent().putExtra(KEY_FINISHED_IN_PLAYER, isScormFinishedInPlayer))
        finish()
    }

    override fun showCloseConfirmPopup() {
        // Confirming runs the presenter's forced close, which finishes the activity once the stop
        // interactor returns; cancel just dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle(R.string.scorm_close_title)
            .setMessage(R.string.scorm_close_message)
            .setPositiveButton(R.string.scorm_close_confirm) { _, _ -> presenter.onForceClose() }
            .setNegativeButton(R.string.scorm_close_cancel, null)
            .show()
    }

    /**
     * What the player is opened with: the attempt to resume (null for a new one), its context,
     * and whether the package is played from the device.
     */
    class Params(
        val attemptId: String?,
        val attemptContext: AttemptContext,
        val playOffline: Boolean,
    ) : Parcelable {
        /**
         * The write order must match createFromParcel: id, context, flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(attemptId)
            parcel.writeAttemptContext(attemptContext)
            // Stored as 1 or 0 and read back as == 1.
            parcel.writeInt(if (playOffline) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                // Reads in the order writeToParcel wrote, and a null id stays null.
                override fun createFromParcel(parcel: Parcel) = Params(parcel.readString(), parcel.readAttemptContext(), parcel.readInt() == 1)
                override fun newArray(size: Int) = arrayOfNulls<Params>(size)
            }
        }
    }

    companion object {
        /**
         * Intent extra keys: the params going in and the finished flag coming back in the result.
         */
        const val KEY_PARAMS = "key_params"
        const val KEY_FINISHED_IN_PLAYER = "key_finished_in_player"

        /**
         * getParams reads the Params back under the same key.
         */
        fun newIntent(context: Context, params: Params): Intent =
            Intent(context, ScormPlayerActivity::class.java).putExtra(KEY_PARAMS, params)

        @Suppress("DEPRECATION")
        private fun getParams(intent: Intent): Params = intent.getParcelableExtra(KEY_PARAMS)!!

        /**
         * The SCORM 1.2 (API) and 2004 (API_1484_11) run-time over the attempt's cmi data; each
         * commit and the end of the session send the whole data to the app.
         */
        private fun playerPage(data: String) = """
            <!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1">
            <style>html,body,iframe{margin:0;padding:0;border:0;width:100%;height:100%}</style>
            <script>
            var cmi = ${data.replace("<", "\\u003c")};
            var bridge = window.${ScormJavascriptBridge.NAME};
            function commit() { bridge.commit(JSON.stringify(cmi)); return "true"; }
            function get(key) { return cmi[key] === undefined ? "" : String(cmi[key]); }
            function set(key, value) { cmi[key] = String(value); return "true"; }
            function end() { commit(); bridge.finish(); return "true"; }
            function init() { bridge.initialize(); return "true"; }
            var errors = { GetLastError: function() { return "0"; }, GetErrorString: function() { return ""; }, GetDiagnostic: function() { return ""; } };
            window.API = { LMSInitialize: init, LMSFinish: end, LMSGetValue: get, LMSSetValue: set, LMSCommit: commit,
                LMSGetLastError: errors.GetLastError, LMSGetErrorString: errors.GetErrorString, LMSGetDiagnostic: errors.GetDiagnostic };
            window.API_1484_11 = { Initialize: init, Terminate: end, GetValue: get, SetValue: set, Commit: commit,
                GetLastError: errors.GetLastError, GetErrorString: errors.GetErrorString, GetDiagnostic: errors.GetDiagnostic };
            function m360LoadSco(url) { document.getElementById("sco").src = url; }
            </script></head><body><iframe id="sco"></iframe></body></html>
        """.trimIndent()
    }
}
