/*
 * Turns a question's raw HTML description and linked media id into display models, parsing the
 * HTML against the configured rich-text base URL and attaching the current authentication token.
 */
package com.m360.android.player.courseelements.ui.decription.presenter

import com.m360.android.richtext.RichTextParser
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject

class DescriptionAndMediaUiModelMapper @Inject constructor(
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser,
    private val accountRepository: AccountRepository,
) {
    fun map(html: String?, linkedMediaId: Id<Media>?): QuestionDescriptionAndMedia? =
        if (html != null || linkedMediaId != null)
            QuestionDescriptionAndMedia(
                html?.let { map(it) },
                linkedMediaId?.raw
            )
        else null

    fun map(html: String): RichText =
        RichText(
            baseUrl = urlConfig.richTextBaseUrl,
            body = richTextParser.parseRichText(
                urlConfig.richTextBaseUrl,
                html,
            ).newBody,
            accessToken = accountRepository.getAuthentication()?.token,
        )
}
