/*
 * Defines the two sides of the SCORM player screen: View holds the display and finish operations,
 * and Presenter receives start and stop plus callbacks named after SCORM runtime calls.
 * ScormPlayerModule binds View to ScormPlayerActivity and Presenter to ScormPlayerPresenter, so
 * within one activity component the activity instance is the View.
 */
package com.m360.android.scorm.ui.player

import com.m360.android.scorm.core.entity.ScormAttempt
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.mobile.attempt.core.entity.AttemptContext

interface ScormPlayerContract {

    interface View {

        fun finishAlreadyCompleted()

        fun setNavigationViewVisibilities(
            viewVisibilities: NavigationViewVisibilitiesUiModel
        )

        fun showScorm(
            attemptId: String,
            scormAttempt: ScormAttempt,
            iFrameBaseUrl: String
        )

        fun loadResource(resourcePath: String)

        fun showError(error: ScormError)

        fun finishWithError(error: Int)

        fun finish(isScormFinishedInPlayer: Boolean)

        fun showCloseConfirmPopup()
    }

    interface Presenter {

        fun start(attemptId: String, attemptContext: AttemptContext)

        fun stop()

        fun onScormRequest(resource: String, activityId: String)

        fun onScormInit()

        fun onScormFinish()

        fun onScormCommit(data: String)

        fun onForceClose()
    }
}
