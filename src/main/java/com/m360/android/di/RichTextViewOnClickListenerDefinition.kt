/*
 * Koin definition that does not construct a RichTextViewOnClickListener itself. It returns
 * whatever the injected KoinInitializer's richTextViewOnClickListener yields from get() at
 * resolution time.
 */
package com.m360.android.di

import com.m360.android.richtext.RichTextViewOnClickListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RichTextViewOnClickListenerDefinition(
    private val initializer: KoinInitializer,
) : (Scope, ParametersHolder) -> RichTextViewOnClickListener {
    override fun invoke(single: Scope, it: ParametersHolder): RichTextViewOnClickListener =
        initializer.richTextViewOnClickListener.get()
}
