/*
 * Passes the push key straight to PushNotificationsApi with no caching or retry, so its success or
 * error is exactly what the caller receives.
 */
package com.m360.mobile.pushnotifications.data

import com.m360.mobile.pushnotifications.core.repository.PushNotificationsRepository
import com.m360.mobile.pushnotifications.data.api.PushNotificationsApi
import com.m360.mobile.util.Either

class ApiPushNotificationsRepository(
    private val api: PushNotificationsApi,
) : PushNotificationsRepository {
    override suspend fun sendBatchApiKey(batchApiKey: String): Either<Unit, Throwable> = api.sendBatchApiKey(batchApiKey)
}
