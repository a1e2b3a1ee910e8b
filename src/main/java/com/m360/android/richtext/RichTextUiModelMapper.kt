package com.m360.android.richtext

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject

/**
 * Builds a RichText from HTML, with an optional parse pass, a base URL that falls back to the
 * configured one, and the current authentication token, which is null when no authentication
 * exists.
 */
class RichTextUiModelMapper @Inject constructor(
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser,
    private val accountRepository: AccountRepository,
) {
    fun map(html: String, baseUrl: String? = null, parse: Boolean = false): RichText = RichText(
        baseUrl = baseUrl ?: urlConfig.getRichTextBaseUrl(),
        body = if (parse) {
            // Parsing always uses the configured base URL, even when a baseUrl argument is passed,
            // and it never enforces dark colors.
            richTextParser.parseRichText(
                baseUrl = urlConfig.getRichTextBaseUrl(),
                body = html,
                shouldEnforceDarkColor = false,
            ).newBody
        } else {
            html
        },
        accessToken = accountRepository.getAuthentication()?.token,
    )
}
