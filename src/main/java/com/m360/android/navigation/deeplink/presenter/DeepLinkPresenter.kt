/*
 * Turns an incoming deep link URI into one navigation action. A null URI shows a broken-URL error
 * at once. Otherwise a coroutine in the UI scope asks the resolver for a route and hands it to the
 * flow controller, the course navigator or the view. Redirect routes re-enter the same routing
 * with the new URL in the same scope. The view is finished only when the route is marked handled
 * and the scope is still active; dismissing an error finishes the view and goes to landing.
 */
package com.m360.android.navigation.deeplink.presenter

import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.analytics.core.entity.OnDeepLinkWithOriginEvent
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DeepLinkPresenter @Inject constructor(
    private val view: DeepLinkContract.View,
    private val uiScope: CoroutineScope,
    private val flowController: DeepLinkContract.FlowController,
    private val courseNavigator: CourseNavigator,
    private val deepLinkResolver: DeepLinkResolver,
    private val analytics: AnalyticsManager,
) : DeepLinkContract.Presenter {

    override fun onDeepLinkReceived(uri: URI?) {
        if (uri == null) {
            view.displayError(DeepLinkContract.DeepLinkError.BROKEN_URL)
            return
        }
        // The launched coroutine's own scope is passed down, so the later isActive checks reflect
        // whether this particular job has been cancelled.
        uiScope.launch {
            routeDeepLink(this, uri)
        }
    }

    override fun onErrorDismissed() {
        view.finish()
        flowController.routeToLanding()
    }

    /**
     * The resolver suspends, and the resolved route is kept after dispatch so that its isHandled
     * flag can decide whether the view closes.
     */
    private suspend fun routeDeepLink(scope: CoroutineScope, uri: URI) {
        val route = deepLinkResolver.resolve(uri)
        when (route) {
            is Route.Session -> routeToSession(route.sessionId, uri)
            is Route.Path -> routeToPath(route.pathId, uri)
            is Route.Challenge -> flowController.routeToChallenge(route.challengeId)
            is Route.Course -> courseNavigator.navigate(
                CourseNavigation.NavigateToFreeCourse(route.courseId)
            )
            is Route.Group -> flowController.routeToGroup(route.groupId)
            is Route.Forum -> flowController.routeToForum(route.forumId, route.forumType, route.postId)
            is Route.Profile -> flowController.routeToUserProfile()
            is Route.Catalog -> flowController.routeToCatalog()
            is Route.Workspace -> flowController.routeToWorkspace()
            is Route.Home -> flowController.routeToHome()
            is Route.SessionModule -> flowController.routeToSessionModule(route.sessionId, route.moduleIndex)
            is Route.Browser -> flowController.routeToBrowser(route.url)
            is Route.Auth -> {
                // Always show landing screen for auth screens
                flowController.routeToLanding()
            }
            is Route.CreateAccount -> routeToAccountCreation(route)
            is Route.ChangeForgottenPassword -> flowController.routeToChangeForgottenPassword(route.resetToken)
            is Route.Redirect -> redirect(scope, route.url)
            is Route.NoAccess -> {
                // Display error only if the scope is still active
                if (scope.isActive) {
                    view.displayError(DeepLinkContract.DeepLinkError.NO_ACCESS)
                }
            }
        }

        // Routes not marked as handled leave the view open, and a cancelled job skips finish as
        // well. For a redirect, the nested call has already run this check for the target route.
        if (!route.isHandled || !scope.isActive) return
        view.finish()
    }

    /**
     * Each redirect is resolved again in the same scope, so a chain of redirects is followed until
     * a non-redirect route is reached.
     */
    private suspend fun redirect(scope: CoroutineScope, url: String) {
        val uri = URI.create(url)
        routeDeepLink(scope, uri)
    }

    /**
     * Navigation happens first; the analytics event is logged only if the link carries an origin
     * query parameter.
     */
    private fun routeToSession(id: String, uri: URI) {
        flowController.routeToSession(id)
        uri.sendEventWithOrigin(OnDeepLinkWithOriginEvent.NotificationType.Program)
    }

    private fun routeToPath(id: String, uri: URI) {
        flowController.routeToPath(id)
        uri.sendEventWithOrigin(OnDeepLinkWithOriginEvent.NotificationType.Path)
    }

    private fun routeToAccountCreation(
        route: Route.CreateAccount,
    ) {
        flowController.routeToAccountCreation(
            route.signToken,
            route.lang,
            route.mail,
            route.company,
            route.toDeactivateAt,
        )
    }

    /**
     * Looks up the "origin" key in the map that QueryParser builds from the raw, still-encoded
     * query, and logs nothing when that key is absent.
     */
    private fun URI.sendEventWithOrigin(type: OnDeepLinkWithOriginEvent.NotificationType) {
        val origin = QueryParser().getQueryMap(rawQuery)["origin"]
        if (origin != null) {
            analytics.logEvent(
                OnDeepLinkWithOriginEvent(
                    type = type,
                    origin = origin
                )
            )
        }
    }
}
