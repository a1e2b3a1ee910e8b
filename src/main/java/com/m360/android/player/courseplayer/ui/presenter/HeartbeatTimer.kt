/*
 * Holds one listener and one job. start sets the listener and launches the loop, resume relaunches
 * the loop when no job is active, and stop clears both, but only for the same listener. The loop
 * runs in the activity scope; repeatOnLifecycle cancels it when the lifecycle drops below STARTED
 * and reruns it from a fresh delay when the screen is started again.
 */
package com.m360.android.player.courseplayer.ui.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Beats for the session's attempt every INTERVAL while the screen is started (the learner is not
 * counted as playing while the app is in the background). Each beat's time or error goes to the
 * listener; beating goes on after an error until the listener stops it.
 */
class HeartbeatTimer @Inject constructor(
    @Named("activityScope") private val uiScope: CoroutineScope,
    private val lifecycle: Lifecycle,
    private val heartbeatInteractor: HeartbeatInteractor,
) {

    interface Listener {
        fun onError(error: HeartbeatInteractor.Error)
        fun onSpentTime(spentTime: Duration)
    }

    private var listener: Listener? = null
    private var job: Job? = null

    fun start(listener: Listener) {
        // Starting with another listener while a loop runs keeps that loop, which then delivers to
        // the new listener because it reads the field on each beat.
        this.listener = listener
        resume()
    }

    /**
     * Starts beating again for the listener given to start, unless it beats already or was stopped.
     */
    fun resume() {
        if (listener == null || job?.isActive == true) return
        job = uiScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(INTERVAL)
                    when (val response = heartbeatInteractor.execute()) {
                        is HeartbeatInteractor.Response.Success -> listener?.onSpentTime(response.spentTime)
                        is HeartbeatInteractor.Response.Failure -> listener?.onError(response.error)
                    }
                }
            }
        }
    }

    fun stop(listener: Listener) {
        // A stop from any other listener is ignored, so it cannot cancel beating it did not start.
        if (this.listener != listener) return
        this.listener = null
        job?.cancel()
        job = null
    }

    private companion object {
        val INTERVAL = 30.seconds
    }
}
