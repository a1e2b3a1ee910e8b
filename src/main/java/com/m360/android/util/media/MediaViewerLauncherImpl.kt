/*
 * Opens media either by fetching a Media by id from MediaRepository and passing it to
 * MediaPreviewStarter, or by starting the full-screen image viewer straight from a URL. The id
 * lookup runs in a coroutine, while the URL path needs no lookup.
 */
package com.m360.android.util.media

import android.content.Context
import com.m360.android.media.ui.navigator.MediaPreviewStarter
import com.m360.android.media.ui.viewer.image.FullScreenImageViewerActivity
import com.m360.android.richtext.MediaViewerLauncher
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.toId
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MediaViewerLauncherImpl @Inject constructor(
	private val mediaRepository: MediaRepository,
	private val mediaPreviewStarter: MediaPreviewStarter,
) : MediaViewerLauncher {

	override fun launchMediaViewerById(
		context: Context,
		id: String,
	) {
		// Each call makes its own scope, so the lookup is not tied to any lifecycle. Only an
		// Either.First result opens a preview, and any other result shows nothing.
		CoroutineScope(Dispatchers.Main).launch {
			val result = mediaRepository.getMedia(
				id = id.toId(),
				maxCacheAge = Duration.ZERO,
			)
			if (result is Either.First) {
				showMedia(context = context, media = result.value)
			}
		}
	}

	override fun launchMediaViewerByUrl(context: Context, url: String) {
		context.startActivity(
			FullScreenImageViewerActivity.newUrlIntent(context = context, url = url),
		)
	}

	private fun showMedia(context: Context, media: Media) = mediaPreviewStarter.startPreview(context, media)
}
