/*
 * Fetches the user's external links and turns the API result into a Response: either the links
 * mapped to ExternalLink or the error as an M360Error.
 */
package com.m360.mobile.externallink.core

import com.m360.mobile.externallink.data.api.ExternalLinkApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error

class GetUserExternalLinksInteractor(
    private val externalLinkApi: ExternalLinkApi,
) {
    /**
     * Copies name and url field by field, keeping the order the API returned.
     */
    suspend fun execute(): Response = when (val result = externalLinkApi.getUserExternalLinks()) {
        is Either.First -> Response.Success(result.value.map { ExternalLink(name = it.name, url = it.url) })
        is Either.Second -> Response.Failure(result.value.toM360Error())
    }

    sealed class Response {
        data class Success(val links: List<ExternalLink>) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
