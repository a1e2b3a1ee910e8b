package com.m360.android.navigation.deeplink.presenter.transform

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeepLinkTransformer @Inject constructor(
        private val client: HttpClient,
        scope: CoroutineScope
) : CoroutineScope by scope {

    private val queryParser: QueryParser = QueryParser()

    fun transformIfNeeded(url: URI): Either<URI, Throwable> {
        return try {
            var newUrl = url
            if (isTrackClick(newUrl)) {
                trackClick(newUrl)
                newUrl = transformIfNeeded(getPathUrl(newUrl)).getOrThrow()
            } else {
                val decodedUrl = decodeUrl(newUrl)
                val route = getRoute(decodedUrl)
                // Account-creation links keep their original, undecoded form even when they carry
                // a route.
                if (route != null && !isAccountCreation(newUrl)) {
                    newUrl = getRouteUrl(decodedUrl, route)
                }
            }
            Success(newUrl)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    /**
     * launch returns at once, so a failing request ends in the scope, never in transformIfNeeded's
     * Failure.
     */
    private fun trackClick(url: URI) = launch {
        val urlString = url.toString()
        val builder = HttpRequestBuilder().apply {
            url(urlString)
            method = HttpMethod.Get
        }
        HttpStatement(builder, client).execute() // Fire and forget
    }


    private fun getPathUrl(url: URI): URI {
        val params = queryParser.getQueryMap(url.rawQuery)
        // Without a path parameter, null reaches URLDecoder.decode, which throws, and the caller
        // returns Failure.
        val path = URLDecoder.decode(params["path"], StandardCharsets.UTF_8.name())
        return URI.create("${url.scheme}://${url.host}$path")
    }

    private fun isAccountCreation(url: URI): Boolean {
        return url.path?.startsWith("/api/users/create") ?: false
    }

    private fun isTrackClick(url: URI): Boolean {
        return url.path?.startsWith("/api/mails/trackClick") ?: false
    }

    private fun decodeUrl(url: URI): URI {
        return URI.create(URLDecoder.decode(url.toString(), StandardCharsets.UTF_8.name()))
    }

    private fun getRoute(decodedUrl: URI): String? {
        return queryParser.getQueryMap(decodedUrl.rawQuery)["route"]
    }

    private fun getRouteUrl(decodedUrl: URI, route: String): URI {
        val scheme = decodedUrl.scheme
        val host = decodedUrl.host
        val otherParameters = QueryParser().getQueryMap(decodedUrl.query).toMutableMap()
            .apply { remove("route") }.entries.map { "${it.key}=${it.value}" }.joinToString("&")
        return URI.create("$scheme://$host/$route?$otherParameters")
    }
}
