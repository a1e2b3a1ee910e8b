/*
 * Sends the given batchApiKey through the push notifications repository and folds the Either
 * result into Success or a Failure that carries the error.
 */
package com.m360.mobile.pushnotifications.core.interactor

import com.m360.mobile.pushnotifications.core.repository.PushNotificationsRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class SendBatchApiKeyInteractor(
    private val pushNotificationsRepository: PushNotificationsRepository,
) {
    suspend fun execute(request: Request): Response {
        return when (val result = pushNotificationsRepository.sendBatchApiKey(request.batchApiKey)) {
            is Either.First -> Response.Success
            is Either.Second -> {
                // The failure is converted to M360Error and reported here before being returned,
                // so callers receive an error that has already been reported.
                val error = result.value.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    data class Request(val batchApiKey: String)
}
