/*
 * Models each destination a deep link can resolve to, with the identifiers or tokens that
 * destination needs, and a flag saying whether the app itself handles it.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.util.Id

/**
 * isHandled is fixed per variant: false only for Redirect and NoAccess, true for every other case.
 */
sealed class Route(val isHandled: Boolean) {
    data class Redirect(val url: String) : Route(false)
    object NoAccess : Route(false)
    object Home : Route(true)
    object Auth : Route(true)
    object Catalog : Route(true)
    object Workspace : Route(true)
    object Profile : Route(true)
    data class Path(val pathId: String) : Route(true)
    data class Session(val sessionId: String) : Route(true)
    data class SessionModule(val sessionId: String, val moduleIndex: String) : Route(true)
    data class Forum(
        val forumId: String,
        val forumType: PostCollectionType,
        val postId: String,
    ) : Route(true)
    data class Group(val groupId: String) : Route(true)
    data class Course(val courseId: String) : Route(true)
    /**
     * Only lang and toDeactivateAt may be null.
     */
    data class CreateAccount(
        val signToken: String,
        val lang: String?,
        val mail: String,
        val company: String,
        val toDeactivateAt: String?,
    ) : Route(true)
    /**
     * Unlike the other variants' plain String ids, this one uses a typed Id.
     */
    data class Challenge(val challengeId: Id<com.m360.mobile.challenge.core.model.Challenge>) : Route(true)
    data class Browser(val url: String) : Route(true)
    data class ChangeForgottenPassword(val resetToken: String) : Route(true)
}
