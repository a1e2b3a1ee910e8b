/*
 * Exercises DeepLinkTransformer with a Ktor client on a MockEngine. Every request the transformer
 * sends completes tracked with its URL and gets an empty 200 answer. One test checks the rewritten
 * mail link and that the original link was requested. The other checks a route rewrite.
 */
package com.m360.android.navigation

import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.mobile.util.getOrThrow
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respondOk
import java.net.URI
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Links from mails: a click-tracking link is reported to the platform and opens the path it
 * carries; a "route=" link opens that route with its other parameters.
 */
class DeepLinkTransformerTest {

    /**
     * Completed by the first request only; completing it again has no effect.
     */
    private val tracked = CompletableDeferred<String>()
    /**
     * The tracking request runs on an IO scope, so it may finish after transformIfNeeded returns;
     * the first test waits for it with a 5 s timeout.
     */
    private val transformer = DeepLinkTransformer(
        HttpClient(MockEngine { request -> tracked.complete(request.url.toString()); respondOk() }),
        CoroutineScope(Dispatchers.IO),
    )

    @Test
    fun `a tracked mail link is reported and opens the path it carries`() = runBlocking {
        val link = "https://app.m360.example/api/mails/trackClick?mail=m1&path=%2Fpaths%2Fpa-onboarding"

        val url = transformer.transformIfNeeded(URI.create(link)).getOrThrow()

        // The percent-decoded path parameter becomes the URL's path, and the mail parameter and
        // the tracking path are dropped.
        assertEquals("https://app.m360.example/paths/pa-onboarding", url.toString())
        // The reported URL is the original link, unchanged.
        assertEquals(link, withTimeout(5_000) { tracked.await() })
    }

    @Test
    fun `a route link opens the route with the other parameters`() {
        // The route value moves into the path while utm=mail stays as the query.
        val url = transformer.transformIfNeeded(URI.create("https://app.m360.example/?route=programs/ps-leadership-1&utm=mail"))

        assertEquals("https://app.m360.example/programs/ps-leadership-1?utm=mail", url.getOrThrow().toString())
    }
}
