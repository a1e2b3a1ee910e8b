/*
 * Sends two GET requests to paths relative to the client's base address and decodes each body into
 * its API type. Any exception, from the network or from decoding, comes back as Failure instead of
 * being thrown.
 */
package com.m360.mobile.sharedmode.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * The company's content for shared devices: what is visible to whom, and every id it needs.
 */
class SharedModeApi(
    private val client: HttpClient,
) {
    internal suspend fun getContent(): Either<ApiSharedModeContent, Throwable> = try {
        Success(client.get("sharedMode/contents").body())
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getIds(): Either<ApiSharedModeIds, Throwable> = try {
        Success(client.get("sharedMode/contents/ids").body())
    } catch (e: Throwable) {
        Failure(e)
    }
}
