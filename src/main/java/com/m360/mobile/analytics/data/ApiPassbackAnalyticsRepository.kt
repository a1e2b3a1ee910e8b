/*
 * Adapts AnalyticsEvent to PassbackAnalyticsApi by turning property values into strings before
 * posting.
 */
package com.m360.mobile.analytics.data

import com.m360.mobile.analytics.core.boundary.PassbackAnalyticsRepository
import com.m360.mobile.analytics.core.entity.AnalyticsEvent
import com.m360.mobile.analytics.data.api.PassbackAnalyticsApi
import com.m360.mobile.util.Either

/**
 * Property values are sent as text; null ones are left out.
 */
class ApiPassbackAnalyticsRepository(
    private val api: PassbackAnalyticsApi,
) : PassbackAnalyticsRepository {

    /**
     * Each value goes through toString and null values are dropped: {"score" to 3, "x" to null} is
     * sent as {"score": "3"}.
     */
    override suspend fun sendEvent(event: AnalyticsEvent): Either<Unit, Throwable> =
        api.postEvent(
            name = event.name,
            properties = event.properties.mapNotNull { (key, value) -> value?.let { key to it.toString() } }.toMap(),
        )
}
