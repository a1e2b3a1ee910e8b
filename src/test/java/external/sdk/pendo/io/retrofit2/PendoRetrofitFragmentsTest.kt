/*
 * Tests CompletableFuture adapters and a body converter from this package without any network.
 * adapt reads the generic return type of an Api method and hands the adapter built for that type a
 * call that answers at once, so each future is already complete when get() runs.
 */
package external.sdk.pendo.io.retrofit2

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import sdk.pendo.io.y2.e0

class PendoRetrofitFragmentsTest {

    /**
     * These methods are never called; only their generic return types are read by adapt.
     */
    private interface Api {
        fun body(): CompletableFuture<String>
        fun response(): CompletableFuture<n<String>>
    }

    /**
     * Answers the callback synchronously inside a(), so the adapter's future is complete before
     * adapt returns. cancel has nothing to stop.
     */
    private class AnsweredCall(private val response: n<String>) : sdk.pendo.io.m6.a<String> {
        override fun a(callback: sdk.pendo.io.m6.b<String>) = callback.a(this, response)
        override fun cancel() = Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> adapt(method: String, response: n<String>): CompletableFuture<T> {
        // The generic return type keeps its type argument, CompletableFuture<String> or
        // CompletableFuture<n<String>>, and that argument is what the first two tests differ in.
        val type = Api::class.java.getDeclaredMethod(method).genericReturnType
        val adapter = c.a_4.a(type, emptyArray(), o()) as b<String, CompletableFuture<T>>
        return adapter.a(AnsweredCall(response))
    }

    @Test
    fun bodyFutureCompletesWithTheBodyAndFailsOnAnErrorStatus() {
        assertEquals("ok", adapt<String>("body", n(200, "ok")).get())

        // CompletableFuture.get wraps a failure in an ExecutionException, so the assertion
        // inspects its cause.
        val failure = runCatching { adapt<String>("body", n(500, null)).get() }.exceptionOrNull()
        assertTrue((failure as ExecutionException).cause is sdk.pendo.io.m6.c)
    }

    @Test
    fun responseFutureCompletesEvenOnAnErrorStatus() {
        val response = adapt<n<String>>("response", n(404, null)).get()

        assertEquals(404, response.b())
    }

    @Test
    fun unannotatedBodyIsBufferedAndTheOriginalClosed() {
        val original = e0(byteArrayOf(1, 2, 3), "application/octet-stream")

        @Suppress("UNCHECKED_CAST")
        val converter = a().responseBodyConverter(e0::class.java, emptyArray(), o()) as d<e0, e0>
        val buffered = converter.convert(original)!!

        assertArrayEquals(byteArrayOf(1, 2, 3), buffered.a())
        assertTrue(runCatching { original.a() }.isFailure)
    }
}
