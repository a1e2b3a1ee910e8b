/*
 * Koin definition that assembles a RichTextParser from four scope-resolved dependencies: the media
 * content repository, the network checker, the URL activator and the dark mode adapter.
 */
package com.m360.android.di

import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.network.NetworkChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RichTextParserFactory : (Scope, ParametersHolder) -> RichTextParser {
    /**
     * Resolution fails if any of the four types has no definition, and the ParametersHolder is not
     * used.
     */
    override fun invoke(factory: Scope, it: ParametersHolder): RichTextParser =
        RichTextParser(
            factory.get<MediaContentRepository>(),
            factory.get<NetworkChecker>(),
            factory.get<RichTextUrlActivator>(),
            factory.get<RichTextDarkModeAdapter>(),
        )
}
