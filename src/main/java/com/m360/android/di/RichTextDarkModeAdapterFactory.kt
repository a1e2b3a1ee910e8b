/*
 * Koin definition that creates a new RichTextDarkModeAdapter with no dependencies;
 * RichTextParserFactory requests this type from the scope.
 */
package com.m360.android.di

import com.m360.android.richtext.RichTextDarkModeAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RichTextDarkModeAdapterFactory : (Scope, ParametersHolder) -> RichTextDarkModeAdapter {
    override fun invoke(factory: Scope, it: ParametersHolder): RichTextDarkModeAdapter =
        RichTextDarkModeAdapter()
}
