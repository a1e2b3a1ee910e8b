/*
 * Reads one media by id and decodes the JSON answer into ApiMedia.
 */
package com.m360.mobile.media.data.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

/**
 * The media endpoints of the platform API, relative to its address.
 */
internal class MediaApi(private val client: HttpClient) {

    suspend fun getMedia(id: String): ApiMedia = client.get("medias/$id").body()
}
