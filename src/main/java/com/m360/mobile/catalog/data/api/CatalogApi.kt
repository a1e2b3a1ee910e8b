/*
 * Reads the catalog home from the platform and wraps the decoded answer in Success, or any thrown
 * error in Failure.
 */
package com.m360.mobile.catalog.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get

class CatalogApi(
    private val client: HttpClient,
) {
    /**
     * The catalog's home: new, to resume, completed, most viewed trainings and the displayed skills.
     */
    suspend fun getCatalogDiscover(): Either<ApiCatalogDiscover, Throwable> = try {
        // body() decodes to ApiCatalogDiscover, a type inferred from the return type.
        Success(client.get("catalog/discover").body())
    } catch (e: Throwable) {
        Failure(e)
    }
}
