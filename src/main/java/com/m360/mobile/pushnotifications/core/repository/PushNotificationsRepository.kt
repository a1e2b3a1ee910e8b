/*
 * Contract for registering this installation's push key with the platform; it reports only success
 * or the error.
 */
package com.m360.mobile.pushnotifications.core.repository

import com.m360.mobile.util.Either

interface PushNotificationsRepository {
    /**
     * Tells the platform the push SDK's key of this installation, so pushes can reach the user.
     */
    suspend fun sendBatchApiKey(batchApiKey: String): Either<Unit, Throwable>
}
