/*
 * Drives the SCORM player view. start runs the launch and, on a ready attempt, keeps its id,
 * starts the heartbeat and shows the package; stop undoes the timer and the local server. The
 * page's run-time calls arrive through the view's bridge as onScormRequest, onScormInit,
 * onScormCommit and onScormFinish. Commits and last-activity updates are dropped until an attempt
 * id is known. All asynchronous work runs in the injected activity scope.
 */
package com.m360.android.scorm.ui.player.presenter

import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.android.scorm.core.boundary.ScormServer
import com.m360.android.scorm.core.interactor.launch.LaunchScormInteractor
import com.m360.android.scorm.core.interactor.resource.GetScormResourceInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormDataInteractor
import com.m360.android.scorm.core.interactor.update.UpdateScormLastActivityInteractor
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.model.NavigationViewVisibilitiesUiModel
import com.m360.android.scorm.ui.player.model.ScormError
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.util.fold
import com.m360.mobile.util.onFailure
import com.m360.mobile.util.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration

/**
 * Starts the attempt, serves the package (through the local server offline), loads the SCOs the
 * package asks for and saves what it commits.
 */
internal class ScormPlayerPresenter @Inject constructor(
    private val view: ScormPlayerContract.View,
    private val stopCoursePlayerInteractor: StopCoursePlayerInteractor,
    private val heartbeatTimer: HeartbeatTimer,
    private val launchScormInteractor: LaunchScormInteractor,
    private val updateScormDataInteractor: UpdateScormDataInteractor,
    private val updateScormLastActivityInteractor: UpdateScormLastActivityInteractor,
    private val getScormResourceInteractor: GetScormResourceInteractor,
    private val scormServer: ScormServer?,
    @Named("activityScope") private val scope: CoroutineScope,
) : ScormPlayerContract.Presenter {

    /**
     * Null until launch answers Ready; onScormCommit and the last-activity update in
     * onScormRequest return early until then.
     */
    private var attemptId: String? = null
    /**
     * Set by the page's LMSFinish or Terminate and cleared again by Initialize. It is passed to
     * view.finish as the activity result.
     */
    private var isFinishedInPlayer = false

    /** The time spent is the platform's business; a failed beat is not shown while the package plays. */
    private val heartbeatListener = object : HeartbeatTimer.Listener {
        override fun onError(error: HeartbeatInteractor.Error) = Unit
        override fun onSpentTime(spentTime: Duration) = Unit
    }

    override fun start(attemptId: String, attemptContext: AttemptContext) {
        // Started before the launch so local files can answer as soon as the page asks; a null
        // server is skipped.
        scormServer?.start()
        view.setNavigationViewVisibilities(NavigationViewVisibilitiesUiModel(isCloseVisible = true, isLoadingVisible = true))
        scope.launch {
            // An empty id means a new attempt: the activity passes a null id as "", which ifEmpty
            // turns back into null.
            launchScormInteractor(attemptId.ifEmpty { null }, attemptContext).fold(
                ifFirst = { response ->
                    when (response) {
                        LaunchScormInteractor.Response.AlreadyCompleted -> view.finishAlreadyCompleted()
                        is LaunchScormInteractor.Response.Ready -> {
                            // Stored before the page is shown, so the page's first commit already
                            // finds the id.
                            this@ScormPlayerPresenter.attemptId = response.attemptId
                            heartbeatTimer.start(heartbeatListener)
                            view.setNavigationViewVisibilities(NavigationViewVisibilitiesUiModel(isCloseVisible = true, isLoadingVisible = false))
                            view.showScorm(response.attemptId, response.scormAttempt, response.iFrameBaseUrl)
                        }
                    }
                },
                ifSecond = { view.showError(ScormError.LAUNCH) },
            )
        }
    }

    override fun stop() {
        // Called from the activity's onDestroy. The same listener object that start registered
        // must be passed here.
        heartbeatTimer.stop(heartbeatListener)
        scormServer?.stop()
    }

    override fun onScormRequest(resource: String, activityId: String) {
        // The lookup is synchronous. A failure only shows an error, and the last-activity update
        // below still goes ahead.
        getScormResourceInteractor(activityId, resource)
            .onSuccess { view.loadResource(it) }
            .onFailure { view.showError(ScormError.RESOURCE_NOT_FOUND) }
        val attemptId = attemptId ?: return
        scope.launch { updateScormLastActivityInteractor(attemptId, activityId) }
    }

    override fun onScormInit() {
        isFinishedInPlayer = false
    }

    override fun onScormFinish() {
        // The page's end() calls commit before finish, and both are posted to the main thread in
        // that order, so onScormCommit has already run.
        isFinishedInPlayer = true
        view.finish(isFinishedInPlayer)
    }

    override fun onScormCommit(data: String) {
        val attemptId = attemptId ?: return
        scope.launch {
            // A failed save only shows an error; the data is not kept for another try.
            updateScormDataInteractor(attemptId, data).onFailure { view.showError(ScormError.SAVE) }
        }
    }

    override fun onForceClose() {
        scope.launch {
            // The activity finishes only after the stop interactor returns, and it reports whether
            // the package itself ended the session.
            stopCoursePlayerInteractor.execute(StopCoursePlayerInteractor.Request(forceClose = true))
            view.finish(isFinishedInPlayer)
        }
    }
}
