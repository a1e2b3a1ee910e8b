package com.m360.android.sharedmode.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import androidx.annotation.StringRes
import com.m360.android.core.R
import com.m360.android.core.utils.notification.NotificationCenter
import com.m360.android.offline.download.utils.AuthenticationException
import com.m360.android.offline.download.utils.NotEnoughSpaceException
import com.m360.mobile.sharedmode.core.interactor.SyncSharedModeContentInteractor
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.logI
import com.m360.mobile.util.onFailure
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.log.report
import dagger.android.AndroidInjection
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * [JobService] in charge of synchronizing the shared mode content.
 *
 * Inherits from [JobService] to leverage the Android job scheduling framework,
 * so that the synchronization process runs in the background.
 *
 * Note: Job is set to be scheduled periodically.
 */
class SyncSharedModeContentJobService : JobService() {

    private lateinit var params: JobParameters

    @Inject lateinit var syncSharedModeContent: SyncSharedModeContentInteractor

    @Inject lateinit var notificationCenter: NotificationCenter

    /**
     * Handles the start of a job and triggers the synchronization of shared mode content.
     *
     * This method is called by the system to start the execution of a job. It launches
     * the synchronization process in a coroutine, running on the IO dispatcher, and handles
     * the result of the synchronization.
     *
     * @param params The parameters associated with the job, provided by the system.
     * @return Always returns true to indicate to the system that the job is still running
     *         until jobFinished is called at the end of the synchronization.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        // Kept in a field because onFailure, passed as a function reference, needs it to finish
        // the job.
        this.params = params
        // Injection must precede the coroutine, which reads both lateinit fields.
        AndroidInjection.inject(this)

        // Sync runs off the main thread; returning true keeps the job alive until jobFinished is
        // called.
        GlobalScope.launch(Dispatchers.IO) {
            syncSharedModeContent.invoke()
                .onSuccess { jobFinished(params, false) }
                .onFailure(::onFailure)
        }

        return true
    }

    private fun onFailure(e: Throwable) {
        // Finishing first releases the job even if building the notification throws.
        jobFinished(params, false)
        displayError(e)
    }

    private fun displayError(e: Throwable) {
        // Known failures get a specific message; only unexpected ones are reported.
        when (e) {
            is IOException -> {
                showOfflineErrorNotification(R.string.alert_error_no_internet)
            }
            is NotEnoughSpaceException -> {
                showOfflineErrorNotification(R.string.error_storage_insufficient_message)
            }
            is AuthenticationException -> {
                showOfflineErrorNotification(R.string.alert_error_authentication)
            }
            else -> {
                showOfflineErrorNotification(R.string.error_occurred)
                // Runs even when notifications are turned off, because the flag check happens
                // inside showOfflineErrorNotification.
                report(e)
            }
        }
    }

    private fun showOfflineErrorNotification(@StringRes message: Int) {
        // Process-wide flag read on every failure, so changing it also affects jobs already
        // running.
        if (!SHARED_MODE_CONTENT_SHOW_NOTIFICATION) return

        val contentTitle = getString(R.string.shared_mode_error)

        val messageContent = getString(message)

        notificationCenter.showInfoNotification(
            contentTitle,
            messageContent,
        )
    }

    // Returning false, it means the job will not be rescheduled
    // Which is also what is done manually at the end of the job
    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }

    class Scheduler(private val context: Context) {
        private val jobScheduler: JobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        fun schedule() {
            val jobServiceComponentName = ComponentName(context, SyncSharedModeContentJobService::class.java)
            // Same network, persistence and replace-by-id rules as the cleaning job, with a daily
            // period.
            val jobInfo: JobInfo = JobInfo.Builder(SHARED_MODE_CONTENT_SYNC_JOB_ID, jobServiceComponentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setPeriodic(SYNC_SHARED_MODE_PERIOD.toLong())
                .build()

            val resultCode = jobScheduler.schedule(jobInfo)
            logSchedulingResult(resultCode)
        }

        private fun logSchedulingResult(resultCode: Int) {
            if (resultCode == JobScheduler.RESULT_SUCCESS) logI("job $SHARED_MODE_CONTENT_SYNC_JOB_ID scheduled")
            else logI("job $SHARED_MODE_CONTENT_SYNC_JOB_ID scheduling failed")
        }

        fun cancel() {
            jobScheduler.cancel(SHARED_MODE_CONTENT_SYNC_JOB_ID)
            logI("Shared mode sync cancelled")
        }

        companion object {
            /**
             * Differs from the cleaning job's id so scheduling one never replaces the other.
             */
            private const val SHARED_MODE_CONTENT_SYNC_JOB_ID = 128930990
            /**
             * 1000 × 60 × 60 × 24 = 86,400,000 ms, one day.
             */
            private const val SYNC_SHARED_MODE_PERIOD = 1000 * 60 * 60 * 24 // every day
        }
    }

    companion object {
        /**
         * Whether an error notification is shown when the synchronization fails.
         */
        var SHARED_MODE_CONTENT_SHOW_NOTIFICATION: Boolean = true
    }
}
