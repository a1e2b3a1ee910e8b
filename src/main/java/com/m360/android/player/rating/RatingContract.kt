/*
 * Contract for the store rating prompt: the presenter decides when the view shows it and records
 * the user's answer.
 */
package com.m360.android.player.rating

interface RatingContract {

    interface View {
        /** Asks the user to rate the app in the store. */
        fun showRatingPrompt()
    }

    interface Presenter {
        /** A course was finished: one more event towards the prompt. */
        fun onCourseFinished()

        fun onRatingPromptAnswered(accepted: Boolean)
    }
}
