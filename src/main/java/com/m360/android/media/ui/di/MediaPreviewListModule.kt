/*
 * Registers Koin factories, so each request builds a new media preview list presenter, UI model
 * mapper, viewer starter or thumbnail factory, with their other dependencies resolved from the
 * graph by get().
 */
package com.m360.android.media.ui.di

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper
import com.m360.android.media.ui.navigator.MediaViewerStarter
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

val mediaPreviewListAndroidModule = module {

    // The caller must supply the coroutine scope as a definition parameter, since it is not looked
    // up in the graph.
    factory { (coroutineScope: CoroutineScope) ->
        MediaPreviewListPresenter(
            uiScope = coroutineScope,
            loadMediaProvider = get(),
            mediaNavigator = get(),
            mapper = get(),
        )
    }

    factory { MediaPreviewUiModelMapper(get(), get()) }

    factory { MediaViewerStarter(get(), get()) }

    factory { MediaThumbnailFactory(get()) }
}
