/*
 * Persistent state of the rating prompt, read and written by RatingPromptInteractor.
 */
package com.m360.android.player.rating

interface RatingRepository {
    /** Events counted towards the rating prompt since install. */
    var eventCount: Int

    /** True once the prompt was shown: it is never shown again. */
    var isPromptShown: Boolean
}
