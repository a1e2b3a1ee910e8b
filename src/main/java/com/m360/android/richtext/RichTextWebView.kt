/*
 * Shows a RichText body inside an HTML template and reports loading, height and taps to its owner.
 * Setting richText renders at once with the dark-mode flag and access token current at that
 * moment, so setDarkMode must come before the text to take effect. Taps reach the click listener
 * only while the parent is a RichTextView. Otherwise links load inside the page and image taps are
 * dropped.
 */
package com.m360.android.richtext

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.m360.mobile.richtext.RichText

/**
 * Renders a RichText body as an HTML page. Link taps go to the click listener's onLinkClick, image
 * taps reach it through the JavaScript bridge OpenMediaInterface ("OpenMediaInterface.openMedia(id,
 * url)"), by id for library media and by address otherwise.
 */
@SuppressLint("SetJavaScriptEnabled")
class RichTextWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {

    private var isScrollable: Boolean = false
    private var isDarkMode: Boolean = false
    private var loadingListener: ((Boolean) -> Unit)? = null
    private var onMeasureListener: ((Float) -> Unit)? = null
    private var clickListener: RichTextView.OnClickListener? = null

    /**
     * The bridge is registered under JS_INTERFACE in init. Its launcher passes image taps on as
     * media-by-id or media-by-url clicks, with the parent RichTextView as the source.
     */
    private val openMediaInterface = OpenMediaInterface(context).apply {
        mediaViewerLauncher = object : MediaViewerLauncher {
            override fun launchMediaViewerById(context: Context, id: String) {
                richTextView()?.let { clickListener?.onMediaWithIdClick(it, id) }
            }

            override fun launchMediaViewerByUrl(context: Context, url: String) {
                richTextView()?.let { clickListener?.onMediaWithUrlClick(it, url) }
            }
        }
    }

    var richText: RichText? = null
        set(value) {
            field = value
            render()
        }

    /**
     * True when the page is wider than the view.
     */
    val isHorizontalScrollNeeded: Boolean
        get() = computeHorizontalScrollRange() > width

    init {
        // JavaScript must be on for the template's script that wires image clicks to the bridge.
        // The transparent background lets the parent's colour show through.
        settings.javaScriptEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        addJavascriptInterface(openMediaInterface, JS_INTERFACE)
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView load the address itself. That happens when
                // there is no parent RichTextView, no listener, or a listener that declines the
                // link.
                val richTextView = richTextView() ?: return false
                return clickListener?.onLinkClick(richTextView, request.url.toString()) ?: false
            }

            override fun onPageFinished(view: WebView, url: String?) {
                loadingListener?.invoke(false)
                // contentHeight is in CSS pixels, and multiplying by density gives device pixels.
                // For example, 500 at density 2.75 gives 1375.
                onMeasureListener?.invoke(contentHeight * resources.displayMetrics.density)
            }
        }
        isVerticalScrollBarEnabled = false
    }

    fun setScrollable(scrollable: Boolean) {
        isScrollable = scrollable
        isVerticalScrollBarEnabled = scrollable
    }

    fun setDarkMode(darkMode: Boolean) {
        isDarkMode = darkMode
    }

    fun setLoadingListener(listener: (Boolean) -> Unit) {
        loadingListener = listener
    }

    fun setOnMeasureListener(listener: (Float) -> Unit) {
        onMeasureListener = listener
    }

    fun setOnClickListener(listener: RichTextView.OnClickListener?) {
        clickListener = listener
    }

    /**
     * When not scrollable the page never scrolls vertically: the parent shows it whole.
     */
    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean,
    ): Boolean = super.overScrollBy(
        deltaX, if (isScrollable) deltaY else 0, scrollX, if (isScrollable) scrollY else 0,
        scrollRangeX, if (isScrollable) scrollRangeY else 0, maxOverScrollX, maxOverScrollY, isTouchEvent,
    )

    private fun render() {
        // A null text clears the page to about:blank without calling either listener.
        val richText = richText ?: return loadUrl("about:blank")
        // The cookie is set for the base URL before the page loads, so requests the page makes to
        // that origin carry the token.
        richText.accessToken?.let { token ->
            CookieManager.getInstance().setCookie(richText.baseUrl, "access_token=$token")
        }
        loadingListener?.invoke(true)
        // The base URL lets relative image and link addresses in the body resolve against the
        // RichText's origin.
        val template = if (isDarkMode) DarkModeTransformer.transformTemplate(TEMPLATE) else TEMPLATE
        loadDataWithBaseURL(richText.baseUrl, template.replace(BODY_PLACEHOLDER, richText.body), "text/html", "utf-8", null)
    }

    /**
     * Returns null when the view has any other parent, which silences every click callback.
     */
    private fun richTextView(): RichTextView? = parent as? RichTextView

    private companion object {
        /**
         * TEMPLATE splices this name into its script, so the bridge name and the name the script
         * calls always match.
         */
        const val JS_INTERFACE = "OpenMediaInterface"
        const val BODY_PLACEHOLDER = "{{body}}"

        /**
         * Images open the media viewer: by data-id when set, else by their address.
         */
        const val TEMPLATE = """<!DOCTYPE html>
<html>
<head>
<meta name="viewport" content="width=device-width, initial-scale=1">
<style>
body { margin: 0; font-family: sans-serif; color: #484D59; word-wrap: break-word; }
img { max-width: 100%; height: auto; }
</style>
</head>
<body class="mce-content-body">{{body}}
<script>
document.querySelectorAll('img').forEach(function (img) {
    img.addEventListener('click', function () {
        $JS_INTERFACE.openMedia(img.getAttribute('data-id'), img.getAttribute('src'));
    });
});
</script>
</body>
</html>"""
    }
}
