/*
 * Rebuilds a URI as a redirect route that keeps its scheme, host, path and every query parameter
 * except token, as parsed by QueryParser at construction.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.token

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import java.net.URI

class RedirectRouteBuilder(private val uri: URI) {

    private val queryParams = QueryParser().getQueryMap(uri.rawQuery)

    fun build(): Route.Redirect {
        val queryWithoutToken = buildQueryWithoutToken()

        return Route.Redirect(
            uri.buildRedirectUri(queryWithoutToken).toString()
        )
    }

    /**
     * For example, a query of a=1&token=t becomes a=1. The result has no leading question mark,
     * because buildRedirectUri adds it.
     */
    private fun buildQueryWithoutToken() = queryParams
        .filter { it.key != "token" }
        .map { "${it.key}=${it.value}" }
        .joinToString("&")

    private fun URI.buildRedirectUri(query: String) = URI.create(
        buildString {
            append(scheme)
            append("://")
            append(host)
            append(path)
            append("?")
            append(query)
        }
    )
}
