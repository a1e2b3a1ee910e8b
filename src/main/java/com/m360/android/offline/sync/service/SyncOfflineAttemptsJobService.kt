/*
 * A JobService that uploads offline attempts through UploadAttemptsInteractor, together with the
 * Scheduler that enqueues it. schedule builds a persisted job that needs any network. When the
 * system starts the job, onStartJob injects the interactor, runs the upload on a coroutine and
 * reports the end through jobFinished.
 */
package com.m360.android.offline.sync.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.m360.android.offline.sync.core.interactor.UploadAttemptsInteractor
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.log.logI
import com.m360.mobile.util.onFailure
import com.m360.mobile.util.onSuccess
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * [JobService] in charge of uploading the attempts made without network.
 *
 * The job runs once a network is available; on failure it asks to be retried.
 */
class SyncOfflineAttemptsJobService : JobService() {

    @Inject
    lateinit var uploadAttemptsInteractor: UploadAttemptsInteractor

    override fun onStartJob(params: JobParameters): Boolean {
        // Injection must precede the coroutine, which reads the lateinit field.
        AndroidInjection.inject(this)
        // GlobalScope ties the upload to no component's lifecycle. jobFinished with true on
        // failure asks the system to reschedule the job with its backoff; false on success ends
        // it.
        GlobalScope.launch(Dispatchers.IO) {
            uploadAttemptsInteractor.upload()
                .onSuccess { jobFinished(params, false) }
                .onFailure { jobFinished(params, true) }
        }
        // True tells the system the work goes on after this method returns, so it keeps the job
        // until jobFinished is called.
        return true
    }

    // Returning true, the job is rescheduled when stopped before its end (network lost).
    override fun onStopJob(params: JobParameters): Boolean = true

    class Scheduler(private val context: Context) {

        private val jobScheduler: JobScheduler =
            context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler

        fun schedule() {
            val jobServiceComponentName = ComponentName(context, SyncOfflineAttemptsJobService::class.java)
            // Scheduling with an id that is already scheduled replaces that job, so repeated
            // schedule() calls keep one pending upload.
            val jobInfo: JobInfo = JobInfo.Builder(OFFLINE_ATTEMPTS_SYNC_JOB_ID, jobServiceComponentName)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build()

            // RESULT_SUCCESS only means the job was accepted; the outcome is just logged, with no
            // retry here.
            val resultCode = jobScheduler.schedule(jobInfo)
            if (resultCode == JobScheduler.RESULT_SUCCESS) logI("job $OFFLINE_ATTEMPTS_SYNC_JOB_ID scheduled")
            else logI("job $OFFLINE_ATTEMPTS_SYNC_JOB_ID scheduling failed")
        }

        companion object {
            /**
             * Differs from the shared-mode jobs' ids so scheduling one never replaces another.
             */
            private const val OFFLINE_ATTEMPTS_SYNC_JOB_ID = 110349817
        }
    }
}
