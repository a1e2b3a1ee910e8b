/*
 * Resolves a course link, loading the course only as an access check once login is confirmed.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.util.fold
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Opens the course when the learner can load it; any failure means no access.
 */
class CourseDeepLinkResolver @Inject constructor(
    private val accountRepository: AccountRepository,
    private val courseRepository: CourseRepository,
) {
    suspend fun resolve(courseId: String): Route = if (accountRepository.hasAuthentication()) {
        // Only success or failure matters: the loaded course is discarded, and the route keeps the
        // id string from the link.
        courseRepository.getCourse(courseId.toId(), Duration.ZERO)
            .fold({ Route.Course(courseId) }, { Route.NoAccess })
    } else {
        Route.Auth
    }
}
