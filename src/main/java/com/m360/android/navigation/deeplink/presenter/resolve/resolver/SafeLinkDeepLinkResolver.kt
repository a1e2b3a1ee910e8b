/*
 * Resolves a safe link by decoding the last path segment as URL-safe Base64 UTF-8 text and
 * appending it to the original scheme and host to form a redirect. A decode failure, or a decoded
 * URI equal to the input, gives Route.NoAccess instead.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import android.util.Base64
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.log.report
import java.io.UnsupportedEncodingException
import java.net.URI
import java.nio.charset.Charset
import javax.inject.Inject

class SafeLinkDeepLinkResolver @Inject constructor() {

    fun resolve(uri: URI): Route {
        val redirectUri = uri.toRedirectUri()

        return if (redirectUri == null || redirectUri == uri) {
            Route.NoAccess
        } else {
            Route.Redirect(redirectUri.toString())
        }
    }

    private fun URI.toRedirectUri() = log(Logger.Level.WARN) { "Decoding safe link uri : $this" }.let {
        decodePath()?.let { decodedPath ->
            buildRedirectUri(this, decodedPath)
        }
    }

    /**
     * Only the segment after the final slash is decoded, and a null path becomes an empty string
     * before decoding.
     */
    private fun URI.decodePath() = path?.split("/")?.last().orEmpty().decode()

    private fun buildRedirectUri(oldUri: URI, decodedPath: String) = URI.create(
        buildString {
            append(oldUri.scheme)
            append("://")
            append(oldUri.host)
            // The decoded text goes directly after the host with no separator added, and the port,
            // query and fragment of the original URI are dropped.
            append(decodedPath)
        }
    )

    private fun String.decode(): String? = try {
        Base64.decode(this, Base64.URL_SAFE).toString(Charset.forName("UTF-8"))
    } catch (e: IllegalArgumentException) {
        this@SafeLinkDeepLinkResolver.report(IllegalArgumentException("Unable to decode safe link : $this", e))
        null
    } catch (e: IllegalStateException) {
        null
    } catch (e: UnsupportedEncodingException) {
        null
    }
}
