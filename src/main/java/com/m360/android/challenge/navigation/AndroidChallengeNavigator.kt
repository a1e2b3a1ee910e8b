/*
 * Launches challenge screens from either an Activity or a Fragment. The public navigate dispatches
 * on the navigation type to private overloads, and each overload gets a Context and starts the
 * player or list activity through that activity's createIntent.
 */
package com.m360.android.challenge.navigation

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.m360.android.challenge.ui.list.ChallengeListActivity
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.mobile.challenge.navigation.ChallengeNavigation

/**
 * The context is fetched at each navigation rather than at construction, so the Fragment form
 * needs the fragment attached when navigate runs, because requireActivity throws otherwise.
 */
class AndroidChallengeNavigator private constructor(private val contextProvider: () -> Context) {
    constructor(activity: Activity) : this(contextProvider = { activity })
    constructor(fragment: Fragment) : this(contextProvider = { fragment.requireActivity() })

    fun navigate(challengeNavigation: ChallengeNavigation) {
        // Smart casts inside the when make each call resolve to the more specific private overload
        // instead of recursing here.
        when (challengeNavigation) {
            is ChallengeNavigation.Challenge -> navigate(challengeNavigation)
            is ChallengeNavigation.ChallengeList -> navigate(challengeNavigation)
        }
    }

    private fun navigate(challengeNavigation: ChallengeNavigation.Challenge) {
        contextProvider().let {
            it.startActivity(
                ChallengePlayerActivity.createIntent(
                    context = it,
                    challengeId = challengeNavigation.id,
                )
            )
        }
    }

    private fun navigate(challengeListNavigation: ChallengeNavigation.ChallengeList) {
        contextProvider().let {
            it.startActivity(
                ChallengeListActivity.createIntent(
                    context = it,
                    title = challengeListNavigation.title,
                    challengeIds = challengeListNavigation.challengeIds,
                )
            )
        }
    }
}
