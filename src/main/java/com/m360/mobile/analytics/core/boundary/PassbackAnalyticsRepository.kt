/*
 * Boundary for sending one analytics event to the passback endpoint, returning Unit or the
 * Throwable.
 */
package com.m360.mobile.analytics.core.boundary

import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.util.Either

interface PassbackAnalyticsRepository {
    suspend fun sendEvent(event: AnalyticsEvent): Either<Unit, Throwable>
}
