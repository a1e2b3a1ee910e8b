/*
 * Koin definition that creates a new RichTextUrlActivator with no dependencies, leaving the scope
 * and parameters unused.
 */
package com.m360.android.di

import com.m360.android.richtext.RichTextUrlActivator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RichTextUrlActivatorFactory : (Scope, ParametersHolder) -> RichTextUrlActivator {
    override fun invoke(factory: Scope, it: ParametersHolder): RichTextUrlActivator =
        RichTextUrlActivator()
}
