/*
 * isFinished is true only after the attempt was closed; a close by the user sends false.
 */
package com.m360.mobile.challenge.ui.player

/**
 * Where the challenge player goes: it closes, with the challenge's course played to its end or not.
 */
sealed class ChallengePlayerNavigation {
    data class Close(val isFinished: Boolean) : ChallengePlayerNavigation()
}
