/*
 * Serves as the resolver the rest of the deep-link flow calls. It filters, unwraps, then
 * dispatches on the first path segment to a dedicated resolver, each of which checks login and
 * access itself. Any branch that finds no route falls back to the browser for web links and to no
 * access otherwise.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.android.navigation.deeplink.presenter.reject.DeepLinkRejecter
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AccountCreationDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.AuthenticatedResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ChallengeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.CourseDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.GroupDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.LikeDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PathDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.PostDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.ProgramDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.resolver.SafeLinkDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.token.TokenDeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import com.m360.mobile.util.getOrNull
import java.net.URI
import javax.inject.Inject

/**
 * Resolves a link in three steps: web links outside the deep-link domains go to the browser, mail
 * tracking and "route=" links are unwrapped, then the path picks the resolver. A link carrying a
 * token logs in with it first. Links with the app's own scheme read their host as the first path
 * segment ("scheme://path/ID"), and the bare "scheme://redirect" opens Home.
 */
class DeepLinkResolverImpl @Inject constructor(
    private val rejecter: DeepLinkRejecter,
    private val transformer: DeepLinkTransformer,
    private val postResolver: PostDeepLinkResolver,
    private val authenticatedResolver: AuthenticatedResolver,
    private val accountCreationResolver: AccountCreationDeepLinkResolver,
    private val likeResolver: LikeDeepLinkResolver,
    private val courseResolver: CourseDeepLinkResolver,
    private val programResolver: ProgramDeepLinkResolver,
    private val pathResolver: PathDeepLinkResolver,
    private val challengeResolver: ChallengeDeepLinkResolver,
    private val groupResolver: GroupDeepLinkResolver,
    private val tokenResolver: TokenDeepLinkResolver,
    private val safeLinkResolver: SafeLinkDeepLinkResolver,
) : DeepLinkResolver {

    override suspend fun resolve(uri: URI): Route {
        // Checked on the raw link before any unwrapping, so only the outer host counts.
        if (rejecter.isRejected(uri)) return Route.Browser(uri.toString())
        // A link the transformer cannot turn into a usable URI leads to no access rather than to
        // the browser.
        val url = transformer.transformIfNeeded(uri).getOrNull() ?: return Route.NoAccess
        // The token check comes first, so a token link with any path, account creation included,
        // goes through the token resolver.
        if (QueryParser().getQueryMap(url.rawQuery).containsKey("token")) return tokenResolver.resolve(url)
        if (url.path?.startsWith(ACCOUNT_CREATION_PATH) == true) return accountCreationResolver.resolve(url)

        // A web path /programs/S1/modules/2 gives [programs, S1, modules, 2]; the app's own scheme
        // with host course and path /C1 gives [course, C1].
        val segments = url.segments()
        // The id is always the second segment; a route that needs it but lacks it yields null and
        // takes the fallback.
        val id = segments.getOrNull(1)
        // The elvis after this when covers every null branch, such as an unknown first segment, a
        // missing id or a non-web safe link.
        return when (segments.firstOrNull()) {
            // No segment at all, or an empty one, opens Home, behind login like the other fixed
            // screens.
            null, "", "redirect", "home" -> authenticatedResolver.resolve(Route.Home)
            "catalog" -> authenticatedResolver.resolve(Route.Catalog)
            "workspace" -> authenticatedResolver.resolve(Route.Workspace)
            "profile" -> authenticatedResolver.resolve(Route.Profile)
            // A safe link keeps its scheme and host and decodes its last segment: only web links.
            "safelink" -> if (url.isWeb()) safeLinkResolver.resolve(url) else null
            "path", "paths" -> id?.let { pathResolver.resolve(it) }
            "program", "programs", "session", "sessions" -> id?.let {
                // The module index is taken only when the third segment is module or modules:
                // [programs, S1, modules, 2] gives session S1 with module "2", while [programs,
                // S1, other, 2] gives the session alone.
                programResolver.resolve(it, segments.getOrNull(3).takeIf { segments.getOrNull(2) in MODULE_SEGMENTS })
            }
            "course", "courses" -> id?.let { courseResolver.resolve(it) }
            "challenge", "challenges" -> id?.let { challengeResolver.resolve(it) }
            "group", "groups" -> id?.let { groupResolver.resolve(it) }
            "post", "posts" -> id?.let {
                // A third segment "like" turns the post link into a like before the post opens.
                if (segments.getOrNull(2) == "like") likeResolver.resolve(it) else postResolver.resolve(it)
            }
            else -> null
        } ?: if (url.isWeb()) Route.Browser(url.toString()) else Route.NoAccess
    }

    private fun URI.isWeb() = scheme == "http" || scheme == "https"

    private fun URI.segments(): List<String> {
        val pathSegments = path.orEmpty().split("/").filter { it.isNotEmpty() }
        // A web link's host is the server, so it is dropped; with the app's own scheme the host
        // becomes the first segment.
        return if (isWeb()) pathSegments else listOfNotNull(host) + pathSegments
    }

    private companion object {
        const val ACCOUNT_CREATION_PATH = "/api/users/create"
        val MODULE_SEGMENTS = setOf("module", "modules")
    }
}
