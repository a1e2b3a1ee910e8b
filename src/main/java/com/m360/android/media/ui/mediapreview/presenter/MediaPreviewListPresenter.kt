/*
 * Loads a list of media by id in parallel and shows one placeholder preview per id at once. When
 * every load has finished, it replaces all the placeholders in a single update. It remembers the
 * media that loaded successfully, so that selecting a preview can open the viewer. All coroutines
 * run in the injected UI scope.
 */
package com.m360.android.media.ui.mediapreview.presenter

import com.m360.android.media.ui.image.NoImageThumbnailImage
import com.m360.android.media.ui.mediapreview.view.MediaPreviewContract
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.media.core.interactor.LoadMediaInteractor
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MediaPreviewListPresenter(
    uiScope: CoroutineScope,
    private val loadMediaProvider: LoadMediaInteractor,
    private val mediaNavigator: MediaViewerStarter,
    private val mapper: MediaPreviewUiModelMapper,
) : MediaPreviewContract.Presenter,
    CoroutineScope by uiScope {

    /**
     * This map is filled only after all loads finish. Until then, and for any id whose load
     * failed, onMediaSelected does nothing.
     */
    private var medias = mapOf<Id<Media>, Media>()
    private val _uiModel = MutableStateFlow<List<MediaPreview>>(emptyList())
    val uiModel: StateFlow<List<MediaPreview>> = _uiModel

    override fun start(mediaIds: List<String>) {
        // Emits one placeholder per id, so the list size already matches the final result. For
        // example, three ids give three loading rows.
        _uiModel.value = mediaIds.map { mapLoading() }
        mediaIds
            .map { async { loadMediaProvider.load(it.toId()) } }
            .toTypedArray()
            .let { deferred ->
                launch {
                    // Waits for every deferred load, so the list changes once rather than item by
                    // item.
                    val responses = awaitAll(*deferred)
                    medias = responses
                        .filterIsInstance<LoadMediaInteractor.Response.Success>()
                        .map { it.media }
                        .associateBy { it.id }
                    // The responses keep the order of mediaIds, so row i still matches id i.
                    // Failed loads become error rows.
                    _uiModel.value = responses.map { mapper.map(it) }
                }
            }
    }

    override fun onMediaSelected(mediaId: String) {
        // Ids missing from the successful loads are ignored.
        medias[mediaId.toId()]?.let { media ->
            launch {
                mediaNavigator.start(media)
            }
        }
    }

    private fun mapLoading(): MediaPreview = MediaPreview(
        mediaLocalId = Id("loading"),
        thumbnail = NoImageThumbnailImage(0xFF82889A),
        name = "",
        isLoading = true,
        canBeViewed = false,
    )
}
