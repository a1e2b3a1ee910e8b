/*
 * Shows the store rating prompt after a finished course when RatingPromptInteractor allows it, and
 * logs both the showing and the user's answer. The interactor runs on the IO dispatcher, and the
 * analytics and view calls follow back in uiScope once it returns. Each call to onCourseFinished
 * counts once towards the prompt.
 */
package com.m360.android.player.rating

import com.m360.android.player.analytics.RatingAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RatingPresenter @Inject constructor(
    private val view: RatingContract.View,
    private val analytics: RatingAnalytics,
    private val interactor: RatingPromptInteractor,
    private val uiScope: CoroutineScope,
) : RatingContract.Presenter {

    override fun onCourseFinished() {
        uiScope.launch {
            // The preferences are read and written off the main thread.
            if (withContext(Dispatchers.IO) { interactor.execute() }) {
                analytics.onRatingPromptShown()
                view.showRatingPrompt()
            }
        }
    }

    override fun onRatingPromptAnswered(accepted: Boolean) {
        analytics.onRatingPromptAnswered(accepted)
    }
}
