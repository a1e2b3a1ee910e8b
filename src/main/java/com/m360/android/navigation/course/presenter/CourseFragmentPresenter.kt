/*
 * start stores both ids and collects the course's download state into the view for as long as the
 * UI scope lives; the click handlers then rely on those ids. A download logs an analytics event
 * carrying the shared-mode flag, then runs the downloader with a program attempt context built
 * from both ids. Cancelling and deleting go through the download center.
 */
package com.m360.android.navigation.course.presenter

import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.android.offline.download.core.CourseDownloadInteractor
import com.m360.android.offline.sync.core.interactor.DeleteOfflineCourseInteractor
import com.m360.mobile.analytics.core.boundary.AnalyticsManager
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.offline.analytics.OnOfflineCourseDownloadEvent
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.onFailure
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * A program course's place on the device: follows its download state, downloads it with what
 * playing it in its program session needs, cancels the download or removes it.
 */
class CourseFragmentPresenter(
    private val view: CourseFragmentContract.View,
    private val uiScope: CoroutineScope,
    private val courseDownloader: CourseDownloadInteractor,
    @Suppress("unused") private val offlineCourseDeleter: DeleteOfflineCourseInteractor,
    private val downloadCenter: AndroidDownloadCenter,
    private val analytics: AnalyticsManager,
    private val sharedModeRepository: SharedModeRepository,
) : CourseFragmentContract.Presenter {

    /**
     * These are lateinit, so a click handled before start throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var courseId: String
    private lateinit var programSessionId: String

    override fun start(courseId: String, programSessionId: String) {
        this.courseId = courseId
        this.programSessionId = programSessionId
        // collect suspends until the scope is cancelled, so the view keeps receiving every new
        // state.
        uiScope.launch { downloadCenter.getCourseDownloadState(courseId).collect(view::showDownloadState) }
    }

    override fun onDownloadClicked() {
        // Logged before the download starts, so failed downloads are counted too.
        analytics.logEvent(OnOfflineCourseDownloadEvent(sharedModeRepository.isSharedModeActivated()))
        uiScope.launch {
            courseDownloader(AttemptContext.Program(courseId.toId(), programSessionId.toId()))
                // A page left meanwhile (its scope cancelled) shows nothing.
                .onFailure { if (isActive) view.showDownloadError() }
        }
    }

    override fun onCancelClicked() = downloadCenter.cancelDownload(courseId)

    /** Through the download center, so the course's download state follows the removal. */
    override fun onDeleteClicked() {
        uiScope.launch {
            // Both a false result and a failure show the same refusal; a true result shows
            // nothing.
            downloadCenter.deleteCourse(courseId)
                .onSuccess { deleted -> if (!deleted) view.showDeleteRefused() }
                .onFailure { view.showDeleteRefused() }
        }
    }
}
