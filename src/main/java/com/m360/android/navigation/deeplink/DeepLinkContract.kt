/*
 * Declares the three sides of deep-link handling. The presenter receives the link and the
 * dismissal of an error, the view shows one of the two errors or closes, and the flow controller
 * opens the screen the link led to. Each route takes the ids the link carried as plain strings,
 * except challenges, which take a typed Id.
 */
package com.m360.android.navigation.deeplink

import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.util.Id
import java.net.URI

interface DeepLinkContract {

    interface View {
        fun displayError(error: DeepLinkError)
        fun finish()
    }

    interface Presenter {
        fun onDeepLinkReceived(uri: URI?)
        fun onErrorDismissed()
    }

    interface FlowController {
        fun routeToSession(sessionId: String)
        fun routeToPath(pathId: String)
        fun routeToChallenge(challengeId: Id<Challenge>)
        fun routeToGroup(groupId: String)
        fun routeToForum(forumId: String, forumType: PostCollectionType, postId: String)
        fun routeToUserProfile()
        fun routeToWorkspace()
        fun routeToHome()
        fun routeToCatalog()
        fun routeToSessionModule(sessionId: String, moduleIndex: String)
        fun routeToBrowser(url: String)
        fun routeToLanding()
        fun routeToAccountCreation(
            signToken: String,
            lang: String?,
            mail: String,
            company: String,
            toDeactivateAt: String?,
        )
        fun routeToChangeForgottenPassword(resetToken: String)
    }

    enum class DeepLinkError {
        BROKEN_URL,
        NO_ACCESS,
    }
}
