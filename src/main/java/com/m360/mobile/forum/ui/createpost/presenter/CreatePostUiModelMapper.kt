/*
 * Turns create-post data (attachments, mention suggestions, errors and user ids) into UI models,
 * drawing images from the injected user and group image factories and errors from the injected
 * error mapper. It also exposes localized message strings. The suggestion cap is read once from a
 * string resource and reused for every later call.
 */
package com.m360.mobile.forum.ui.createpost.presenter

import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.forum.core.entity.Suggestion
import com.m360.mobile.forum.ui.createpost.PreviewImage
import com.m360.mobile.forum.ui.createpost.model.Attachment
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.group.ui.image.GroupImageFactory
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Strings

class CreatePostUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val groupImageFactory: GroupImageFactory,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {

    /**
     * The resource is parsed with toInt on first access, so a value that is not a number throws
     * there. Later calls reuse the cached count.
     */
    private val maxSuggestions by lazy { Strings["max_number_of_mentions"].toInt() }
    val disabledMentionError get() = Strings["post_disabled_mention_error"]
    val permissionError get() = Strings["post_permission_needed"]

    /**
     * An attachment with an id counts as uploaded and gets progress 100. One still lacking an id
     * gets a null id and null progress.
     */
    fun getAttachment(attachment: Attachment) = AttachmentUiModel(
        id = attachment.id?.raw,
        image = getAttachmentImage(attachment.id?.raw, attachment.filePath),
        fileName = attachment.fileName,
        uploadProgress = 100.takeIf { attachment.id != null }
    )

    /**
     * A null attachmentId becomes a Media id built from an empty string. The preview is always a
     * local, non-video media content.
     */
    private fun getAttachmentImage(attachmentId: String?, filePath: String?): PreviewImage {
        return PreviewImage(
            MediaContent(
                id = toId<Media>(attachmentId.orEmpty()),
                null,
                local = MediaContent.Local(
                    filePath = filePath,
                    video = false
                )
            )
        )
    }

    val uploadError get() = Strings["attachment_upload_error"]

    /**
     * Keeps at most maxSuggestions entries, in input order, before mapping. With a cap of 5 and 8
     * suggestions, only the first 5 are mapped. A suggestion is disabled when its id appears in
     * disabledMentionIds. The result is null rather than an empty list when nothing remains.
     */
    fun getSuggestions(
        companyId: String,
        suggestions: List<Suggestion>,
        disabledMentionIds: List<String>,
    ) = suggestions
        .take(maxSuggestions)
        .map { suggestion ->
            CreatePostUiModel.MentionSuggestion(
                id = suggestion.id,
                name = suggestion.name,
                isGroup = suggestion.isGroup,
                disabled = disabledMentionIds.contains(suggestion.id),
                selectable = suggestion.selectable,
                image = if (suggestion.isGroup) {
                    // Group images take the companyId as their default colour context, while user
                    // portraits use only the suggestion id.
                    groupImageFactory.getImage(
                        id = toId(suggestion.id),
                        defaultImageColorContext = toId(companyId)
                    )
                } else {
                    userImageFactory.getPortrait(Id(suggestion.id))
                }
            )
        }
        .takeIf { it.isNotEmpty() }

    fun getUserImage(userId: Id<User>) =
        userImageFactory.getPortrait(userId)

    fun mapError(error: M360Error) = CreatePostUiModel.Error(
        errorUiModelMapper.mapError(error)
    )
}
