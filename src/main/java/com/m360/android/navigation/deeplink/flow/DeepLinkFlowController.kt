/*
 * Turns each deep-link destination into one or more Android intents and passes a Context-taking
 * factory lambda to ActivityStarter instead of a built intent. Single screens go through
 * startActivity; the challenge and session-module routes go through startActivities with a list in
 * which earlier intents form the back stack under the last one. Profile, workspace, catalog and
 * home all reopen HomeActivity through a clear-task intent, each with its own fragment id or none.
 * The browser route's factory yields null when no activity can resolve the URL intent.
 */
package com.m360.android.navigation.deeplink.flow

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.m360.android.R
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.android.login.ui.accountcreation.model.AccountCreationParams
import com.m360.android.login.ui.accountcreation.view.AccountCreationActivity
import com.m360.android.login.ui.login.changeforgottenpassword.ChangeForgottenPasswordActivity
import com.m360.android.forum.ui.forum.view.NewsFeedForumActivity
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.home.view.HomeActivity
import com.m360.android.navigation.landing.view.LandingActivity
import com.m360.android.navigation.program.main.view.ProgramActivity
import com.m360.android.navigation.program.modules.view.ProgramModulesActivity
import com.m360.android.path.ui.description.view.PathDescriptionActivity
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.util.Id
import javax.inject.Inject

/**
 * Holds no state of its own beyond the two injected collaborators, so every route call is
 * independent of earlier calls.
 */
class DeepLinkFlowController @Inject constructor(
    private val activityStarter: ActivityStarter,
    private val browserIntentChooser: BrowserIntentChooser,
) : DeepLinkContract.FlowController {

    override fun routeToSession(sessionId: String) {
        activityStarter.startActivity { context: Context ->
            ProgramActivity.createIntent(context = context, sessionId = sessionId)
        }
    }

    override fun routeToPath(pathId: String) {
        activityStarter.startActivity { context: Context ->
            PathDescriptionActivity.createIntent(
                context = context,
                pathId = pathId,
            )
        }
    }

    override fun routeToChallenge(challengeId: Id<Challenge>) {
        // HomeActivity is cleared onto the challenge tab first and the player goes on top, so back
        // from the player lands on that tab.
        activityStarter.startActivities { context: Context ->
            listOf(
                HomeActivity.createClearTaskIntent(
                    context = context,
                    fragmentId = R.id.challenge,
                ),
                ChallengePlayerActivity.createIntent(
                    context = context,
                    challengeId = challengeId,
                ),
            )
        }
    }

    override fun routeToGroup(groupId: String) {
        activityStarter.startActivity { context: Context ->
            GroupActivity.createIntent(context = context, groupId = groupId)
        }
    }

    /**
     * Only postId reaches the intent that opens the news-feed forum screen.
     */
    override fun routeToForum(forumId: String, forumType: PostCollectionType, postId: String) {
        activityStarter.startActivity { context: Context ->
            NewsFeedForumActivity.newIntent(
                context = context,
                postId = postId,
            )
        }
    }

    /**
     * Profile is shown as a HomeActivity tab after clearing the task, not as its own activity.
     */
    override fun routeToUserProfile() {
        activityStarter.startActivity { context: Context ->
            HomeActivity.createClearTaskIntent(
                context = context,
                fragmentId = R.id.profile,
            )
        }
    }

    /**
     * Workspace maps to the programs tab of a freshly cleared HomeActivity.
     */
    override fun routeToWorkspace() {
        activityStarter.startActivity { context: Context ->
            HomeActivity.createClearTaskIntent(
                context = context,
                fragmentId = R.id.programs,
            )
        }
    }

    /**
     * Without a fragmentId, the tab HomeActivity opens is whatever its intent builder defaults to.
     */
    override fun routeToHome() {
        activityStarter.startActivity { context: Context ->
            HomeActivity.createClearTaskIntent(context = context)
        }
    }

    /**
     * Same clear-task route as workspace and profile, landing on the catalog tab.
     */
    override fun routeToCatalog() {
        activityStarter.startActivity { context: Context ->
            HomeActivity.createClearTaskIntent(
                context = context,
                fragmentId = R.id.catalog,
            )
        }
    }

    /**
     * The module opens above its session, which back returns to.
     */
    override fun routeToSessionModule(
        sessionId: String,
        moduleIndex: String,
    ) {
        // A non-numeric index falls back to position 0, the first module: "3" opens position 3,
        // while "abc" opens position 0.
        activityStarter.startActivities { context: Context ->
            listOf(
                ProgramActivity.createIntent(
                    context = context,
                    sessionId = sessionId,
                ),
                ProgramModulesActivity.createIntent(
                    context = context,
                    sessionId = sessionId,
                    position = moduleIndex.toIntOrNull() ?: 0,
                ),
            )
        }
    }

    /**
     * When getIntent returns null, let is skipped and the factory itself yields null.
     */
    override fun routeToBrowser(url: String) {
        activityStarter.startActivity { context: Context ->
            // Only hand out the browser intent when some activity can handle it
            browserIntentChooser.getIntent(url)?.let { intent ->
                val resolved = if (Build.VERSION.SDK_INT >= 33) {
                    // API 33 added the ResolveInfoFlags overload. MATCH_DEFAULT_ONLY keeps only
                    // activities that accept CATEGORY_DEFAULT, the same set an implicit
                    // startActivity would consider.
                    val flags = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                    context.packageManager.queryIntentActivities(intent, flags)
                } else {
                    // Older releases only offer the int-flag overload, which is deprecated from
                    // API 33 on.
                    @Suppress("DEPRECATION")
                    context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                }
                // An empty result means nothing on the device handles the URL, so the factory
                // returns null.
                if (resolved.size > 0) {
                    intent
                } else null
            }
        }
    }

    override fun routeToLanding() {
        activityStarter.startActivity { context ->
            LandingActivity.newIntent(context = context)
        }
    }

    override fun routeToAccountCreation(
        signToken: String,
        lang: String?,
        mail: String,
        company: String,
        toDeactivateAt: String?,
    ) {
        // Params are built once outside the lambda and captured, so the factory only wraps them in
        // an intent.
        val params = AccountCreationParams(
            signToken = signToken,
            lang = lang,
            mail = mail,
            company = company,
            toDeactivateAt = toDeactivateAt,
        )
        activityStarter.startActivity { context: Context ->
            AccountCreationActivity.newIntent(
                context = context,
                params = params,
            )
        }
    }

    /**
     * The reset token is forwarded as-is to the password change screen.
     */
    override fun routeToChangeForgottenPassword(resetToken: String) {
        activityStarter.startActivity { context: Context ->
            ChangeForgottenPasswordActivity.createIntent(
                context = context,
                resetToken = resetToken,
            )
        }
    }
}
