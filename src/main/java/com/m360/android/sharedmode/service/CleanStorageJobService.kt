/*
 * Runs a weekly offline-content clean in the background through the Android job framework.
 * Scheduler registers a persisted, periodic job under a fixed ID, and cancel uses that same ID.
 * When the system starts the job, onStartJob injects the interactor, cleans on an IO coroutine and
 * ends the job with jobFinished whatever the outcome.
 */
package com.m360.android.sharedmode.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.m360.android.sharedmode.core.interactor.CleanOfflineContentInteractor
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.logI
import com.m360.mobile.util.onFailure
import com.m360.mobile.util.onSuccess
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * [JobService] in charge of cleaning the content of the application storage.
 *
 * This job is scheduled periodically and requires a network connection.
 *
 * Inherits from [JobService] to leverage the Android job scheduling framework,
 * so that the cleaning process runs in the background.
 */
class CleanStorageJobService : JobService() {
    private lateinit var params: JobParameters

    @Inject
    lateinit var cleanOfflineContentInteractor: CleanOfflineContentInteractor

    override fun onStartJob(params: JobParameters): Boolean {
        this.params = params
        // Must come before the launch below, because the coroutine reads the lateinit interactor
        // that this call fills in.
        AndroidInjection.inject(this)
        GlobalScope.launch(Dispatchers.IO) {
            cleanOfflineContentInteractor.clean()
                .onSuccess {
                    // Both outcomes pass false, so a failed clean asks for no early retry and
                    // waits for the next periodic run.
                    jobFinished(params, false)
                }.onFailure {
                    jobFinished(params, false)
                }
        }
        // True tells the system the work goes on elsewhere, so it keeps the job alive until
        // jobFinished is called.
        return true
    }

    // Returning false, it means the job will not be automatically rescheduled
    override fun onStopJob(params: JobParameters): Boolean = false

    class Scheduler(private val context: Context) {

        private val jobScheduler: JobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        fun schedule() {
            val jobServiceComponentName = ComponentName(context, CleanStorageJobService::class.java)
            val jobInfo: JobInfo = JobInfo.Builder(STORAGE_CLEANING_JOB_ID, jobServiceComponentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setPeriodic(STORAGE_CLEANING_PERIOD.toLong())
                .build()

            // The result code is only logged, so a rejected request leaves no job and nothing here
            // retries it.
            val resultCode = jobScheduler.schedule(jobInfo)
            logSchedulingResult(resultCode)
        }

        private fun logSchedulingResult(resultCode: Int) {
            if (resultCode == JobScheduler.RESULT_SUCCESS) logI("job $STORAGE_CLEANING_JOB_ID scheduled")
            else logI("job $STORAGE_CLEANING_JOB_ID scheduling failed")
        }

        fun cancel() {
            jobScheduler.cancel(STORAGE_CLEANING_JOB_ID)
            logI("All jobs cancelled")
        }

        companion object {
            /**
             * 604,800,000 ms fits in an Int; schedule widens it to Long for setPeriodic.
             */
            private const val STORAGE_CLEANING_PERIOD = 1000 * 60 * 60 * 24 * 7 // 7 days
            private const val STORAGE_CLEANING_JOB_ID = 123224289
        }
    }
}
