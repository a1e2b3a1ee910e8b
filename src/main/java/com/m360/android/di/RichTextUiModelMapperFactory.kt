/*
 * Koin definition that builds a RichTextUiModelMapper from the URL config, a RichTextParser and
 * the account repository. Resolving the mapper therefore also resolves a parser and every
 * dependency the parser needs.
 */
package com.m360.android.di

import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.util.network.UrlConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RichTextUiModelMapperFactory : (Scope, ParametersHolder) -> RichTextUiModelMapper {
    override fun invoke(factory: Scope, it: ParametersHolder): RichTextUiModelMapper =
        RichTextUiModelMapper(
            factory.get<UrlConfig>(),
            factory.get<RichTextParser>(),
            factory.get<AccountRepository>(),
        )
}
