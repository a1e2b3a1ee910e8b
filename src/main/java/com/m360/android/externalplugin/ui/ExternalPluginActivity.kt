/*
 * Shows a web plugin page and returns to a path screen when the user closes it or the page reports
 * how enrollment ended. onCreate wires the bridge, the message listener and cookies into the
 * WebView, then loads the URL from the Intent. The page reaches backend services through the JS
 * bridge and posts string messages back through an object named parent, which handleMessage turns
 * into navigation.
 */
package com.m360.android.externalplugin.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewFeature
import com.m360.android.externalplugin.databinding.ActivityExternalPluginBinding
import com.m360.mobile.externalplugin.core.ExternalPluginRepository
import com.m360.mobile.externalplugin.navigation.ExternalPluginNavigator
import de.andycandy.android.bridge.Bridge
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class ExternalPluginActivity : AppCompatActivity(), KoinComponent {

    /**
     * Resolved on first access, so a missing extra throws IllegalStateException only at the first
     * close click or enrollment message, not in onCreate.
     */
    private val pathId by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(EXTRA_PATH_ID)) throw IllegalStateException("Extra $EXTRA_PATH_ID is required")
        intent.getStringExtra(EXTRA_PATH_ID)!!
    }

    /**
     * Read in onCreate when the URL is loaded, so a missing extra stops the activity at start-up.
     */
    private val pageUrl by lazy(LazyThreadSafetyMode.NONE) {
        if (!intent.hasExtra(EXTRA_PAGE_URL)) throw IllegalStateException("Extra $EXTRA_PAGE_URL is required")
        intent.getStringExtra(EXTRA_PAGE_URL)!!
    }

    private val binding by lazy { ActivityExternalPluginBinding.inflate(layoutInflater) }

    private val repository: ExternalPluginRepository by inject()
    /**
     * The activity itself is passed as the parameter when Koin builds the navigator.
     */
    private val externalPluginNavigator: ExternalPluginNavigator by inject {
        parametersOf(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initCloseButton()
        initWebView()
        // Loaded last so the client, bridge and listener are already attached when the first page
        // starts.
        binding.webView.loadUrl(pageUrl)
    }

    private fun initCloseButton() {
        binding.closeButton.setOnClickListener {
            externalPluginNavigator.navigateBackToPath(
                pathId = pathId,
                isEnrollmentRequested = false
            )
        }
    }

    private fun initWebView() {
        with(binding.webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            databaseEnabled = true
            loadWithOverviewMode = true
            mediaPlaybackRequiresUserGesture = false
        }
        with(binding.webView) {
            setupBridgeAndClient(this)
            setupMessageListening(this)
            setupCookies(this)
        }
    }

    private fun setupCookies(webView: WebView) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
    }

    private fun setupBridgeAndClient(webView: WebView) {
        val bridge = Bridge(applicationContext, webView)
        // PluginInterface receives the activity's lifecycleScope, which is cancelled when the
        // activity is destroyed.
        bridge.addJSInterface(PluginInterface(repository, lifecycleScope))
        webView.webViewClient = object : WebViewClient() {

            // Runs on every page start, including later navigations, so each new document gets the
            // bridge set up again and parent.pluginAPI.backendServices pointed at the plugin
            // interface.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                view?.let {
                    bridge.init()
                    webView.evaluateJavascript("parent.pluginAPI={};parent.pluginAPI.backendServices=Bridge.interfaces.pluginInterface;", null)
                }
            }
        }
        webView.webChromeClient = LoggerChromeClient(this, "ExternalPluginActivity")
    }

    @Suppress("UnsafeOptInUsageError")
    private fun setupMessageListening(webView: WebView) {
        val listener = WebViewCompat.WebMessageListener { _, message, _, _, _ ->
            handleMessage(message.data)
        }
        // The listener accepts messages from any origin under the name parent; the fallback
        // exposes the same name, so a page calling parent.postMessage with a string reaches
        // handleMessage either way.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_MESSAGE_LISTENER)) {
            WebViewCompat.addWebMessageListener(webView, "parent", setOf("*"), listener)
        } else {
            // Fallback for WebViews without message listener support
            webView.addJavascriptInterface(
                object {
                    @JavascriptInterface
                    fun postMessage(message: String) {
                        handleMessage(message)
                    }
                },
                "parent"
            )
        }
    }

    /**
     * Only these two exact strings act; anything else, including null, is ignored. Completed
     * returns with isEnrollmentRequested true, exited with false, as the close button does.
     */
    private fun handleMessage(data: String?) {
        if (data == "plugin:enrollment-completed") {
            externalPluginNavigator.navigateBackToPath(
                pathId = pathId,
                isEnrollmentRequested = true
            )
        } else if (data == "plugin:enrollment-exited") {
            externalPluginNavigator.navigateBackToPath(
                pathId = pathId,
                isEnrollmentRequested = false
            )
        }
    }

    companion object {
        private const val EXTRA_PATH_ID = "pathId"
        private const val EXTRA_PAGE_URL = "pageUrl"
        /**
         * Both extras are required; the activity throws on a missing one when it first reads it.
         */
        fun createIntent(
            context: Context,
            pathId: String,
            pageUrl: String,
        ) = Intent(context, ExternalPluginActivity::class.java)
            .putExtra(EXTRA_PATH_ID, pathId)
            .putExtra(EXTRA_PAGE_URL, pageUrl)
    }
}
