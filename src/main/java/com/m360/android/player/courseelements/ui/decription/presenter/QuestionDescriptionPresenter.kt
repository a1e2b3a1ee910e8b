/*
 * Drives a question description screen from a rich-text description and an optional media id.
 * start() shows Loading, then, in a coroutine, shows either the description alone or the loaded
 * media mapped by QuestionDescriptionUiModelMapper, or Error if loading fails. A successful load
 * keeps the media and, if the user may download it, fetches its local file path in a separate
 * coroutine. onOpenMedia and onShareMedia depend on that state, so they do nothing or report "not
 * downloaded" until start's work has finished.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract.UiModel
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.interactor.GetMediaInteractor
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.Either
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestionDescriptionPresenter @Inject constructor(
    private val view: QuestionDescriptionContract.View,
    uiScope: CoroutineScope,
    private val uiModelMapper: QuestionDescriptionUiModelMapper,
    private val loadMedia: LoadMediaInteractor,
    private val getMediaInteractor: GetMediaInteractor,
    private val mediaViewerStarter: MediaViewerStarter,
    private val analytics: PlayerAnalytics
) : QuestionDescriptionContract.Presenter,
    CoroutineScope by uiScope {

    /**
     * Set only after a successful load, so onOpenMedia and the share analytics are skipped while
     * it is null.
     */
    private var media: Media? = null
    /**
     * Written by the download coroutine and read by onShareMedia, so every access holds
     * mediaFilePathLock.
     */
    private var mediaFilePath: String? = null
    private val mediaFilePathLock = Object()

    /**
     * Every assignment calls view.setUiModel. The initial Loading is never pushed, which is why
     * start assigns it explicitly.
     */
    private var uiModel: UiModel by Delegates.observable(UiModel.Loading) { _, _, newValue ->
        view.setUiModel(newValue)
    }

    override fun start(description: RichText?, mediaId: String?) {
        uiModel = UiModel.Loading
        launch {
            // With no media id, content shows only the description and no media preview.
            mediaId ?: run {
                uiModel = UiModel.Content(
                    description = description,
                    mediaPreview = null
                )
                return@launch
            }
            when (val response = loadMedia.load(mediaId.toId())) {
                is LoadMediaInteractor.Response.Success -> {
                    media = response.media
                    // The download runs in its own coroutine, so mapping and display are not
                    // delayed by it.
                    downloadMedia(media = response.media)
                    uiModel = uiModelMapper.map(description, response)
                }

                is LoadMediaInteractor.Response.Failure ->
                    uiModel = UiModel.Error
            }
        }
    }

    // Keeps the local file path of the downloaded media so it can be shared later.
    private fun downloadMedia(media: Media) {
        if (!media.isDownloadableByUser) {
            return
        }
        launch {
            val either = getMediaInteractor.execute(GetMediaInteractor.Request(media.id))
            // A failed fetch clears any path left by an earlier start call.
            if (either is Either.Second) {
                synchronized(mediaFilePathLock) {
                    mediaFilePath = null
                }
            }
            if (either is Either.First) {
                val path = either.value
                synchronized(mediaFilePathLock) {
                    mediaFilePath = path
                }
            }
        }
    }

    override fun onOpenMedia() {
        media?.let { media ->
            uiModel = uiModelMapper.withMediaLoading(uiModel, isLoading = true)
            launch {
                val response = mediaViewerStarter.start(media)
                // Maps the current uiModel after the viewer returns, so changes made meanwhile are
                // kept.
                uiModel = uiModelMapper.withMediaStarted(uiModel, response)
            }
        }
    }

    override fun onShareMedia() {
        synchronized(mediaFilePathLock) {
            val filePath = mediaFilePath
            if (filePath != null) {
                mediaViewerStarter.shareMedia(filePath)
                // Analytics are sent only when media is known; sharing itself needs only the path.
                media?.let { media ->
                    analytics.onMediaDownload(media.id, filePath.getFileExtension())
                }
            } else {
                view.showMediaIsNotDownloaded()
            }
        }
    }
}

/**
 * For example, "clip.final.mp4" gives "mp4", and a path with no dot gives "".
 */
private fun String.getFileExtension(): String {
    return substringAfterLast(".", "")
}
