/*
 * Drives the sheet course-element screen: the public start stores a request and the private start
 * loads the element, turning the response into a UI model that the observable uiModel property
 * pushes to the view on each assignment. On success it also launches background downloads of the
 * sheet PDF and any attached media, whose resulting file paths are kept under separate locks. The
 * share handlers later read those paths, and the open-media handler uses the media captured at
 * load time. The public start must run before onNext or any retry, because courseElementId and
 * startRequest are lateinit.
 */
package com.m360.android.player.courseelements.ui.sheet.presenter

import androidx.annotation.StringRes
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.courseelements.ui.toStringRes
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.util.Id
import com.m360.mobile.util.onFailure
import com.m360.mobile.util.onSuccess
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delegating CoroutineScope to uiScope makes each launch below run in that scope, so every
 * coroutine here shares its dispatcher and lifetime.
 */
internal class SheetPresenter @Inject constructor(
    private val view: SheetContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: SheetUiModelMapper,
    private val errorMapper: CourseElementErrorViewMapper,
    private val navigator: CourseElementContract.Navigator,
    private val getCourseElement: GetCourseElementInteractor,
    private val getSheetPdfInteractor: GetSheetPdfInteractor,
    private val getMediaInteractor: GetMediaInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
    private val analytics: PlayerAnalytics
) : SheetContract.Presenter, CoroutineScope by uiScope {

    private lateinit var courseElementId: Id<CourseElement>
    /**
     * Each path is written by a download coroutine and read by a share handler, so each is read
     * and written only inside synchronized on its own lock object.
     */
    private var pdfFilePath: String? = null
    private val pdfFilePathLock = Any()
    private var media: Media? = null
    private var mediaFilePath: String? = null
    private val mediaFilePathLock = Any()
    /**
     * Kept so the retry from the error placeholder can rerun the same load without the caller's
     * arguments.
     */
    private lateinit var startRequest: GetCourseElementInteractor.Request

    /**
     * The view is only told on assignment, so the initial Loading value reaches it only when start
     * assigns Loading explicitly.
     */
    private var uiModel by Delegates.observable(SheetContract.UiModel.Loading as SheetContract.UiModel) { _, _, model ->
        view.setUiModel(model)
    }

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode
    ) {
        this.courseElementId = elementId
        this.startRequest = GetCourseElementInteractor.Request(
            courseElementId = elementId,
            type = elementType,
            attemptId = mode.attemptId,
            isActive = mode.isActive
        )
        start()
    }

    private fun start() {
        uiModel = SheetContract.UiModel.Loading
        launch {
            // Both when branches produce a model, so the view always leaves Loading once the
            // interactor returns.
            uiModel = when (val response = getCourseElement.execute(startRequest)) {
                is GetCourseElementInteractor.Response.Success -> {
                    val model = uiModelMapper.map(response)
                    downloadSheetPdf(response)
                    response.media?.let { downloadMedia(it) }

                    response.attempt?.let {
                        analytics.onPlayActivity(it, response.courseElement)
                    }

                    // Set before the content model is returned, so by the time the view shows
                    // content, onOpenMedia can find the media.
                    media = response.media
                    model
                }

                is GetCourseElementInteractor.Response.Failure -> {
                    mapError(response.error.toStringRes(), response.error.errorLevel)
                }
            }
        }
    }

    private fun mapError(
        @StringRes errorStringRes: Int,
        errorLevel: ErrorLevel
    ) = SheetContract.UiModel.Error(
        placeholderContent = errorMapper.mapPlaceholder(errorStringRes, errorLevel, navigator) {
            // Retry reruns the private start, which reuses the stored startRequest and shows
            // Loading again.
            start()
        }
    )

    private fun downloadSheetPdf(success: GetCourseElementInteractor.Response.Success) {
        // Non-sheet elements leave pdfFilePath null, so onSharePdf reports not downloaded.
        val sheet = success.courseElement as? CourseElement.Sheet ?: return
        val attempt = success.attempt
        // An attempt is required: with no attempt, or an offline one, nothing is downloaded even
        // when the sheet is downloadable.
        val canDownload = sheet.isDownloadable && attempt != null && !attempt.isOffline
        // The attempt's course id takes priority; only without it is createdForCourseId used, and
        // if both are null the download is skipped.
        val courseId = attempt?.context?.courseId?.raw ?: sheet.createdForCourseId

        if (canDownload && courseId != null) {
            val request = GetSheetPdfInteractor.Request(
                courseId = Id(courseId),
                courseElementId = sheet.id,
                fileName = sheet.title ?: sheet.id.raw
            )

            launch {
                // A failed download clears the path, so sharing falls back to the not-downloaded
                // message.
                getSheetPdfInteractor.execute(request).onFailure {
                    synchronized(pdfFilePathLock) {
                        pdfFilePath = null
                    }
                }.onSuccess {
                    synchronized(pdfFilePathLock) {
                        pdfFilePath = it.filePath
                    }
                }
            }
        }
    }

    private fun downloadMedia(media: Media) {
        // Media not downloadable by the user keeps mediaFilePath null.
        if (media.isDownloadableByUser) {
            launch {
                getMediaInteractor.execute(GetMediaInteractor.Request(media.id)).onFailure {
                    synchronized(mediaFilePathLock) {
                        mediaFilePath = null
                    }
                }.onSuccess {
                    synchronized(mediaFilePathLock) {
                        mediaFilePath = it
                    }
                }
            }
        }
    }

    override fun onOpenMedia() {
        media?.let { media ->
            uiModel = uiModelMapper.withMediaLoading(uiModel, isLoading = true)
            launch {
                val intentStarted = mediaViewerStarter.start(media)
                uiModel = uiModelMapper.withMediaStarted(uiModel, intentStarted)
            }
        }
    }

    override fun onSharePdf() {
        synchronized(pdfFilePathLock) {
            // Analytics fire only when a path exists and sharing was requested.
            pdfFilePath?.let { filePath ->
                navigator.onShareMedia(filePath, true)
                analytics.onSheetDownload()
            } ?: navigator.onMediaIsNotDownloaded(isPdf = true)
        }
    }

    override fun onShareMedia() {
        synchronized(mediaFilePathLock) {
            val filePath = mediaFilePath
            if (filePath != null) {
                navigator.onShareMedia(filePath, false)
                // Analytics are skipped if media is null, while the share itself still proceeds.
                media?.let { media ->
                    analytics.onMediaDownload(media.id, filePath.fileExtension)
                }
            } else {
                navigator.onMediaIsNotDownloaded(isPdf = false)
            }
        }
    }

    override fun onNext() {
        // Throws if called before the public start has set courseElementId.
        navigator.onNext(courseElementId.raw)
    }
}

/**
 * Takes the text after the last dot: "clip.mp4" gives "mp4", "a.tar.gz" gives "gz", and a name
 * with no dot gives an empty string.
 */
private val String.fileExtension: String
    get() = substringAfterLast(delimiter = ".", missingDelimiterValue = "")
