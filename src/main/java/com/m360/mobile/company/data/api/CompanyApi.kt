/*
 * Fetches one company by id with a GET and decodes the body into ApiCompany, returning an Either
 * instead of throwing.
 */
package com.m360.mobile.company.data.api

import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class CompanyApi(
    private val client: HttpClient,
) {
    suspend fun getCompany(companyId: String): Either<ApiCompany, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("companies/$companyId")
                    method = HttpMethod.Get
                }
            // The body is decoded inside the try, so a malformed payload also becomes a Failure,
            // like a network error.
            Success(resultApi.body())
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
