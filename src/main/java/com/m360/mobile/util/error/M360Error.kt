/*
 * Sorts failures into four error kinds, maps any Throwable onto them, and lets a result recover
 * from chosen business errors. ApiRequest builds its message from the status when none is given:
 * 404 with errorId x reads "HTTP 404 (x)", and without an id just "HTTP 404".
 */
package com.m360.mobile.util.error

import com.m360.mobile.util.Either
import com.m360.mobile.util.log.report
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.io.IOException

/**
 * The errors the app tells apart.
 */
sealed class M360Error(message: String?, cause: Throwable?) : Exception(message, cause) {

    /** The server could not be reached. */
    class Network(cause: Throwable) : M360Error(cause.message, cause)

    /** The server answered with an error status; errorId is the id its body carries, if any. */
    class ApiRequest(
        val statusCode: Int,
        val errorId: String? = null,
        message: String? = null,
    ) : M360Error(message ?: "HTTP $statusCode${errorId?.let { " ($it)" }.orEmpty()}", null)

    /** A rule of the platform refused the request; id names the rule. */
    class Business(val id: String, cause: Throwable? = null) : M360Error(id, cause)

    /**
     * Anything not recognized as a network, status or business error. The original is kept as the
     * cause.
     */
    class Unknown(cause: Throwable) : M360Error(cause.message, cause)
}

/**
 * An M360Error is returned as it is, so converting twice doesn't nest. Only I/O and timeout
 * exceptions become Network.
 */
fun Throwable.toM360Error(): M360Error = when (this) {
    is M360Error -> this
    is IOException, is HttpRequestTimeoutException, is ConnectTimeoutException -> M360Error.Network(this)
    else -> M360Error.Unknown(this)
}

/**
 * Member form of report for call sites that already hold an error.
 */
fun M360Error.report() {
    report(this)
}

/**
 * A business error whose id is listed becomes the value paired with it.
 */
fun <T> Either<T, Throwable>.recoverBusinessError(vararg recoveries: Pair<String, T>): Either<T, Throwable> =
    when (this) {
        is Either.First -> this
        is Either.Second -> {
            val error = value
            // Only Business errors are matched, and the first pair with an equal id wins. With
            // ("gone" to null), a Business("gone") failure becomes First(null), while other
            // failures are returned unchanged.
            recoveries.firstOrNull { (id, _) -> error is M360Error.Business && error.id == id }
                ?.let { Either.First(it.second) }
                ?: this
        }
    }
