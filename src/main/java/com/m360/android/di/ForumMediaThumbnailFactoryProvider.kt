/*
 * Wraps the MediaThumbnailFactory found in the Koin scope in a ForumMediaThumbnailFactory,
 * returned typed only as Any.
 */
package com.m360.android.di

import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.util.ForumMediaThumbnailFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ForumMediaThumbnailFactoryProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any = ForumMediaThumbnailFactory(scope.get<MediaThumbnailFactory>())
}
