/*
 * Two Ktor GET requests to catalog paths relative to the client's base URL. Each response body is
 * decoded into the serializable classes below. Any throwable from the request or from decoding is
 * returned as Failure instead of being thrown.
 */
package com.m360.android.catalog.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

class CatalogApi(
    private val client: HttpClient,
) {
    suspend fun getSections(): Either<List<ApiCatalogSection>, Throwable> = try {
        Success(client.get("catalog/sections").body())
    } catch (e: Throwable) {
        Failure(e)
    }

    suspend fun getSection(sectionId: String, page: Int): Either<ApiCatalogSection, Throwable> = try {
        // For example, section "new" page 2 requests catalog/sections/new?page=2.
        Success(client.get("catalog/sections/$sectionId") { parameter("page", page) }.body())
    } catch (e: Throwable) {
        Failure(e)
    }
}

/**
 * The API names its id field "_id".
 */
@Serializable
data class ApiCatalogSection(
    @SerialName("_id") val id: String,
    val total: Int,
    val trainings: List<ApiCatalogTraining>,
)

/**
 * A field missing from the JSON takes its default here, so a training without isMobileFriendly
 * counts as mobile friendly; a missing field that has no default fails decoding.
 */
@Serializable
data class ApiCatalogTraining(
    @SerialName("_id") val id: String,
    val type: String,
    val name: String,
    val author: String,
    val libraryImage: String? = null,
    val isMobileFriendly: Boolean = true,
    val certificateOutlineId: String? = null,
    val externalPlatform: String? = null,
)
