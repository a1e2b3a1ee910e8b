/*
 * Holds the state of the post editor: Loading first, then either an Error or a Content snapshot
 * that is replaced by copies as the user types, mentions, attaches and publishes. Message keeps
 * the plain text together with the mentions it contains. Prompts and the suggestion list are
 * nullable fields that show only while set.
 */
package com.m360.mobile.forum.ui.createpost.model

import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image

/**
 * The post being written: loading, a mapped error, or the editor content.
 */
sealed class CreatePostUiModel {

    object Loading : CreatePostUiModel()

    data class Error(val error: ErrorUiModel) : CreatePostUiModel()

    /**
     * Null prompts are closed; null mentionSuggestions hides the suggestion list. error is the
     * attachment or publishing error shown under the message.
     */
    data class Content(
        val userImage: Image? = null,
        val message: Message = Message.empty,
        val groupName: String? = null,
        val attachment: AttachmentUiModel? = null,
        val isPublishEnabled: Boolean = false,
        val isPinEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val promptMessageHidden: Boolean = false,
        val mentionSuggestions: List<MentionSuggestion>? = null,
        val groupSelectionPrompt: GroupSelectionPrompt? = null,
        val isPublishWithMentionDisabledEnabled: Boolean = false,
        val error: String? = null,
        val bulkMessagePrompt: BulkMessagePrompt? = null,
        val pinReplacementPrompt: PinReplacementPrompt? = null,
    ) : CreatePostUiModel()

    /**
     * Plain text as typed, with the users and groups it mentions as "@name".
     */
    data class Message(val text: String, val mentions: List<Mention>) {
        /**
         * Replaces the word being typed after the last "@" with the suggestion's name and adds
         * its mention. Example: "hi @al" with Alice gives "hi @Alice ".
         */
        fun withMention(suggestion: MentionSuggestion): Message {
            // With no '@' in the text, start is the text length, so the name is appended: "hi"
            // with Alice gives "hi@Alice ".
            val start = text.lastIndexOf('@').takeIf { it >= 0 } ?: text.length
            // The suggestion's disabled flag becomes the mention's isDisabled.
            val mention = Mention(suggestion.id, suggestion.isGroup, suggestion.disabled)
            // Everything after the last '@' is replaced, including any text typed beyond the word.
            // The mention is appended even when the same id is already in the list.
            return Message(text.substring(0, start) + "@" + suggestion.name + " ", mentions + mention)
        }

        companion object {
            /**
             * Starting value of Content.message.
             */
            val empty = Message("", emptyList())
        }
    }

    data class Mention(val id: String, val isGroup: Boolean, val isDisabled: Boolean = false)

    data class MentionSuggestion(
        val id: String,
        val name: String,
        val isGroup: Boolean,
        val disabled: Boolean,
        val selectable: Boolean,
        val image: Image,
    )

    data class GroupSelectionPrompt(val groups: List<Group>, val selectedGroupId: Id<Group>)

    /**
     * mentionCount is filled from the publish response's groupMentionCount.
     */
    data class BulkMessagePrompt(val mentionCount: Int)

    data class PinReplacementPrompt(val groupName: String)
}
