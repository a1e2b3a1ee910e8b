/*
 * Runs a course-element media screen: start(...) saves the request and launches the load, and
 * success maps to content while failure maps to an error placeholder whose retry runs the same
 * load again. On success it keeps the media, reports play analytics when an attempt exists, and
 * for user-downloadable media fetches a local file path in a second coroutine. Every assignment to
 * uiModel is pushed to the view by the observable delegate. Opening shows a loading flag and then
 * the viewer result, and sharing uses the fetched path or tells the navigator the file is not
 * downloaded. The public start(...) must run before onNext, which reads the lateinit
 * courseElementId.
 */
package com.m360.android.player.courseelements.ui.media.presenter

import androidx.annotation.StringRes
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.media.MediaContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MediaPresenter @Inject constructor(
    private val view: MediaContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: MediaUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val getMediaInteractor: GetMediaInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
    private val analytics: PlayerAnalytics,
) : MediaContract.Presenter, CoroutineScope by uiScope {

    /**
     * Kept so the retry lambda in mapError can repeat the exact load without the caller's
     * arguments.
     */
    private lateinit var startRequest: GetCourseElementInteractor.Request

    private lateinit var courseElementId: Id<CourseElement>
    private var media: Media? = null
    private var mediaFilePath: String? = null
    /**
     * Guards mediaFilePath, which the download coroutine writes and onShareMedia reads and uses.
     */
    private val mediaFilePathLock = Any()
    /**
     * The delegate fires only on assignment, so the initial Loading value is not sent to the view
     * until start() sets it.
     */
    private var uiModel: MediaContract.UiModel by Delegates.observable(MediaContract.UiModel.Loading) { _, _, new ->
        view.setUiModel(new)
    }

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode
    ) {
        courseElementId = elementId
        startRequest = GetCourseElementInteractor.Request(
            courseElementId = elementId,
            type = elementType,
            attemptId = mode.attemptId,
            isActive = mode.isActive,
        )
        start()
    }

    private fun start() {
        // Resetting here makes a retry after an Error show the loading state again before the new
        // response arrives.
        uiModel = MediaContract.UiModel.Loading
        launch {
            when (val response = getCourseElement.execute(startRequest)) {
                is GetCourseElementInteractor.Response.Success -> {
                    uiModel = uiModelMapper.map(response)
                    response.attempt?.let { attempt ->
                        analytics.onPlayActivity(attempt, response.courseElement)
                    }
                    // Stored before the download starts so onOpenMedia and onShareMedia can act on
                    // it even if the download fails.
                    media = response.media
                    downloadMedia(response.media)
                }

                is GetCourseElementInteractor.Response.Failure -> {
                    uiModel = mapError(
                        errorStringRes = response.error.toStringRes(),
                        errorLevel = response.error.errorLevel,
                    )
                }
            }
        }
    }

    private fun downloadMedia(media: Media?) {
        // Null or non-downloadable media skips the download, leaving mediaFilePath unchanged.
        media?.takeIf { it.isDownloadableByUser }?.let {
            launch {
                getMediaInteractor.execute(GetMediaInteractor.Request(it.id)).apply {
                    // A failed fetch clears the path, so a later share goes to
                    // onMediaIsNotDownloaded.
                    if (this is Either.Second) {
                        synchronized(mediaFilePathLock) {
                            mediaFilePath = null
                        }
                    }
                    if (this is Either.First) {
                        synchronized(mediaFilePathLock) {
                            mediaFilePath = value
                        }
                    }
                }
            }
        }
    }

    private fun mapError(
        @StringRes errorStringRes: Int,
        errorLevel: ErrorLevel,
    ): MediaContract.UiModel.Error = MediaContract.UiModel.Error(
        errorMapper.mapPlaceholder(errorStringRes, errorLevel, navigator, onRetry = { start() })
    )

    override fun onOpenMedia() {
        // Does nothing while media is null, that is before a successful load.
        media?.let { safeMedia ->
            uiModel = uiModelMapper.withMediaLoading(uiModel, isLoading = true)

            launch {
                val response = mediaViewerStarter.start(safeMedia)
                uiModel = uiModelMapper.withMediaStarted(uiModel, response)
            }
        }
    }

    override fun onShareMedia() {
        // The null check and both uses of the path happen under one lock hold, so the download
        // cannot change it in between.
        synchronized(mediaFilePathLock) {
            if (mediaFilePath != null) {
                navigator.onShareMedia(mediaFilePath!!, isPdf = false)
                media?.let {
                    analytics.onMediaDownload(mediaId = it.id, fileExtension = mediaFilePath!!.getFileExtension())
                }
            } else {
                navigator.onMediaIsNotDownloaded(isPdf = false)
            }
        }
    }

    override fun onNext() {
        navigator.onNext(courseElementId.raw)
    }
}

/**
 * Text after the last dot, or empty when there is no dot: "clip.mp4" gives "mp4", "clip" gives "".
 */
private fun String.getFileExtension() = substringAfterLast(".", "")
