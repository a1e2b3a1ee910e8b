/*
 * Turns a loaded Group into the header model for the group page. The image, member text and member
 * images come from a shared helper. The welcome message is included only when the group has one
 * and it is to be shown, after the rich text parser rewrites its body against the platform's rich
 * text base URL.
 */
package com.m360.android.navigation.groups.detailed.presenter

import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper
import com.m360.android.richtext.RichTextParser
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject

class GroupUiModelMapper @Inject constructor(
    private val helper: GroupUiModelMapperHelper,
    private val urlConfig: UrlConfig,
    private val richTextParser: RichTextParser,
) {

    /**
     * The welcome message is an HTML body whose media addresses are completed for this platform.
     */
    fun map(group: Group, isWelcomeMessageVisible: Boolean): GroupUiModel = GroupUiModel(
        id = group.id.raw,
        name = group.name,
        image = helper.getImage(group),
        membersText = helper.getMembersText(group),
        memberImages = helper.getMemberImages(group, MEMBER_IMAGE_COUNT),
        welcomeMessage = group.message?.takeIf { isWelcomeMessageVisible }?.let { message ->
            val baseUrl = urlConfig.getRichTextBaseUrl()
            // The same base URL is given to the parser and stored in the RichText. Only the
            // parser's rewritten newBody is kept, and no access token is attached.
            RichText(baseUrl = baseUrl, body = richTextParser.parseRichText(baseUrl, message).newBody, accessToken = null)
        },
    )

    private companion object {
        // Number of member images the helper is asked for in the header.
        const val MEMBER_IMAGE_COUNT = 3
    }
}
