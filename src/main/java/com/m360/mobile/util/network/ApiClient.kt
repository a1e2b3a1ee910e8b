/*
 * Builds the two Ktor clients the app uses to reach its platform, and both share one JSON setup.
 * Both go through installCommon, which makes non-2xx statuses throw and sends JSON bodies. When a
 * config is given, installCommon also adds timeouts and optional logging. The main client reads
 * its headers from the delegate when each request is built, and routes HTTP failures through its
 * validator. The passback client sets only the base URL and user agent, so its errors stay Ktor's
 * own exceptions.
 */
package com.m360.mobile.util.network

import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.mapFailure
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Decoding skips fields the models lack and lets missing nullable fields read as null. It also
 * coerces invalid input, such as null for a non-nullable field that has a default, back to that
 * default.
 */
val apiJson = Json {
    ignoreUnknownKeys = true
    explicitNulls = false
    coerceInputValues = true
}

/**
 * The platform API client: relative paths resolve against the delegate's apiUrl, and each request
 * carries the user agent, the language and the token. An error status throws M360Error.ApiRequest
 * with the error id of the body; 401 also tells the delegate.
 */
fun buildApiClient(
    delegate: ApiRequestDelegate,
    config: ApiClientConfig,
    engine: HttpClientEngine = defaultPlatformEngine,
): HttpClient = HttpClient(engine) {
    installCommon(config)
    defaultRequest {
        url(delegate.apiUrl)
        header(HttpHeaders.UserAgent, userAgent(delegate))
        header(HttpHeaders.AcceptLanguage, delegate.globalizationLanguage)
        // An empty token sends no Authorization header; a token abc is sent as Bearer abc.
        delegate.token.takeIf { it.isNotEmpty() }?.let { header(HttpHeaders.Authorization, "Bearer $it") }
    }
    HttpResponseValidator {
        handleResponseExceptionWithRequest { exception, _ ->
            val response = (exception as? ResponseException)?.response ?: return@handleResponseExceptionWithRequest
            // The delegate hears of a 401 before the error is thrown.
            if (response.status == HttpStatusCode.Unauthorized) delegate.onAuthenticationFailed()
            throw M360Error.ApiRequest(response.status.value, errorId(response.bodyAsText()))
        }
    }
}

fun buildPassbackApiClient(
    delegate: PassbackApiRequestDelegate,
    engine: HttpClientEngine = passbackDefaultPlatformEngine,
): HttpClient = HttpClient(engine) {
    installCommon(null)
    defaultRequest {
        url(delegate.apiUrl)
        header(HttpHeaders.UserAgent, userAgent(delegate))
    }
}

private fun io.ktor.client.HttpClientConfig<*>.installCommon(config: ApiClientConfig?) {
    // Makes every non-2xx status throw, which is what reaches the response validator.
    expectSuccess = true
    install(ContentNegotiation) { json(apiJson) }
    config?.let {
        install(HttpTimeout) {
            connectTimeoutMillis = it.connectionTimeoutInMillis
            socketTimeoutMillis = it.socketTimeoutInMillis
            requestTimeoutMillis = it.requestTimeoutInMillis
        }
        if (it.enableLogging) install(Logging) { level = LogLevel.INFO }
    }
    defaultRequest { contentType(ContentType.Application.Json) }
}

private fun userAgent(delegate: PassbackApiRequestDelegate) =
    "${delegate.userAgentOs}/${delegate.userAgentAppVersionName}"

/**
 * Returns null when the body is not a JSON object, lacks errorId, or holds a non-primitive value
 * there.
 */
private fun errorId(body: String): String? = runCatching {
    (apiJson.parseToJsonElement(body) as JsonObject)["errorId"]?.jsonPrimitive?.content
}.getOrNull()

/**
 * An API error carrying one of these ids becomes M360Error.Business with that id.
 */
fun <T> Either<T, Throwable>.mapApiToBusinessErrors(vararg errorIds: String): Either<T, Throwable> =
    mapFailure { error ->
        if (error is M360Error.ApiRequest && error.errorId in errorIds) M360Error.Business(error.errorId!!, error) else error
    }
