/*
 * Challenge ids travel here as raw strings, not as typed Ids.
 */
package com.m360.mobile.challenge.navigation

/**
 * Where a challenge link leads: one challenge, or a list of them under a title.
 */
sealed class ChallengeNavigation {
    data class Challenge(val id: String) : ChallengeNavigation()
    data class ChallengeList(val title: String, val challengeIds: List<String>) : ChallengeNavigation()
}
