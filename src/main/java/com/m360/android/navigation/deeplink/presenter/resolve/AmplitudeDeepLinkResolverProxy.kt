/*
 * Decorates the resolver bound under NAME_BASE_RESOLVER. It reports each resolved route to
 * analytics as a coarse target, then returns the route unchanged.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.DeepLinkTarget
import com.m360.android.navigation.deeplink.di.DeepLinkModule
import java.net.URI
import javax.inject.Inject
import javax.inject.Named

/**
 * Resolves through the base resolver and logs which kind of screen the link led to.
 */
class AmplitudeDeepLinkResolverProxy @Inject constructor(
    @Named(DeepLinkModule.NAME_BASE_RESOLVER) private val resolver: DeepLinkResolver,
    private val analytics: FeatureAnalytics,
) : DeepLinkResolver {

    /**
     * Logging runs only after a route is returned, so a resolve that throws is not logged.
     */
    override suspend fun resolve(uri: URI): Route =
        resolver.resolve(uri).also { route -> analytics.onDeepLinkResolved(route.toTarget()) }

    /**
     * The when has no else, so a new kind of route fails to compile until it gets a target here;
     * both session routes count as PROGRAM and a forgotten-password link as OTHER.
     */
    private fun Route.toTarget(): DeepLinkTarget = when (this) {
        is Route.Session, is Route.SessionModule -> DeepLinkTarget.PROGRAM
        is Route.Path -> DeepLinkTarget.PATH
        is Route.Challenge -> DeepLinkTarget.CHALLENGE
        is Route.Course -> DeepLinkTarget.COURSE
        is Route.Forum -> DeepLinkTarget.FORUM
        Route.Profile -> DeepLinkTarget.USER
        Route.Catalog -> DeepLinkTarget.CATALOG
        Route.Workspace -> DeepLinkTarget.WORKSPACE
        is Route.Group -> DeepLinkTarget.GROUP
        Route.Home -> DeepLinkTarget.HOME
        is Route.CreateAccount -> DeepLinkTarget.CREATE
        is Route.Browser -> DeepLinkTarget.BROWSER
        Route.Auth -> DeepLinkTarget.AUTH
        Route.NoAccess -> DeepLinkTarget.NO_ACCESS
        is Route.Redirect -> DeepLinkTarget.REDIRECT
        is Route.ChangeForgottenPassword -> DeepLinkTarget.OTHER
    }
}
