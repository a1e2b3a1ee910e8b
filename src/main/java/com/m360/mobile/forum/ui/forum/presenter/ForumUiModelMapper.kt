/*
 * Builds forum UI models from core entities and the current account: posts with their nested
 * replies, rows for a post or reply just created, the empty screen state, and the strings and
 * images the screen asks for. Dates are formatted as medium dates, and a missing date becomes an
 * empty string. Author portraits come from UserImageFactory by author id and attachment thumbnails
 * from the injected MediaThumbnailFactory, so this mapper holds no platform code itself.
 */
package com.m360.mobile.forum.ui.forum.presenter

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.forum.ui.forum.model.ForumUiModel
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.Strings
import com.m360.mobile.util.ui.formatMediumDate

/**
 * Of the three collaborators, mediaThumbnailFactory is read only by getAttachmentImage.
 */
class ForumUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val mediaThumbnailFactory: MediaThumbnailFactory,
) {
    /**
     * The platform's thumbnail of an attached media.
     */
    interface MediaThumbnailFactory {
        fun getThumbnail(media: Media): Image
    }

    /**
     * While replying (outside reply-only mode) the bar is minified with a close button, and the
     * replied post is the selected one.
     */
    fun copyWithCreatePostUpdated(content: ForumUiModel.Content, postToReplyId: Id<Post>?, isReplyOnly: Boolean) =
        content.copy(
            selectedPostId = postToReplyId,
            createPostMode = if (postToReplyId == null || isReplyOnly) ForumUiModel.CreatePostMode.Full
            else ForumUiModel.CreatePostMode.Minified,
            createPostHint = Strings[if (postToReplyId == null) "forum_post_hint" else "forum_reply_hint"],
            isCloseReplyModeVisible = postToReplyId != null && !isReplyOnly,
        )

    /**
     * Wraps the shared error mapping in the forum's own Error state.
     */
    fun mapError(error: M360Error) = ForumUiModel.Error(errorUiModelMapper.mapError(error))

    /**
     * Starts with placeholder create-post fields (Full mode, empty hint, no close button), which
     * copyWithCreatePostUpdated then overwrites from the reply state. Example: a reply id with
     * isReplyOnly false gives Minified mode, the reply hint and a visible close button.
     */
    fun getEmptyContent(currentPostToReplyId: Id<Post>?, isReplyOnly: Boolean, createPostUiModel: CreatePostUiModel) =
        copyWithCreatePostUpdated(
            ForumUiModel.Content(
                items = emptyList(),
                selectedPostId = null,
                createPost = createPostUiModel,
                createPostMode = ForumUiModel.CreatePostMode.Full,
                createPostHint = "",
                isCloseReplyModeVisible = false,
                isLoading = false,
                postReportedMessage = null,
            ),
            currentPostToReplyId,
            isReplyOnly,
        )

    /**
     * An author missing from the map shows with an empty name.
     */
    fun mapPosts(posts: List<Post>, authors: Map<Id<User>, User>): List<ForumItemUiModel.Post> = posts.map { post ->
        ForumItemUiModel.Post(
            id = post.id,
            authorId = post.authorId,
            authorName = authors[post.authorId]?.name.orEmpty(),
            authorImage = userImageFactory.getPortrait(post.authorId),
            date = post.postDate.format(),
            text = post.body.text,
            mentions = post.body.mentions,
            isLiked = post.liked,
            likeCount = post.likeCount,
            likingUserIds = post.likingUserIds,
            attachmentId = post.attachmentId,
            replies = post.replies.map { mapReply(it, authors[it.authorId]) },
        )
    }

    /**
     * Reply entities name their fields differently from posts: myReaction becomes isLiked,
     * reactorCount becomes likeCount and reactors becomes likingUserIds. A null author gives an
     * empty name.
     */
    private fun mapReply(reply: Reply, author: User?) = ForumItemUiModel.Reply(
        id = reply.id,
        postId = reply.postId,
        authorId = reply.authorId,
        authorName = author?.name.orEmpty(),
        authorImage = userImageFactory.getPortrait(reply.authorId),
        date = reply.date.format(),
        text = reply.content.text,
        mentions = reply.content.mentions,
        isLiked = reply.myReaction,
        likeCount = reply.reactorCount,
        likingUserIds = reply.reactors,
        attachmentId = reply.attachmentId,
    )

    /**
     * Row for a reply just published, built from the account user and the returned id. It is dated
     * now and starts unliked with no likes.
     */
    fun createReply(
        author: AccountUser,
        createdReplyId: Id<Reply>,
        repliedPostId: Id<Post>,
        content: String,
        mentions: List<Mention>,
        mediaId: Id<Media>?,
    ) = ForumItemUiModel.Reply(
        id = createdReplyId,
        postId = repliedPostId,
        authorId = author.id,
        authorName = author.name,
        authorImage = userImageFactory.getPortrait(author.id),
        date = Timestamp.now().format(),
        text = content,
        mentions = mentions,
        isLiked = false,
        likeCount = 0,
        likingUserIds = emptyList(),
        attachmentId = mediaId,
    )

    /**
     * Same as createReply but for a post; replies and attachmentImage keep their defaults, so the
     * new post starts empty of both.
     */
    fun createPost(
        author: AccountUser,
        createdPostId: Id<Post>,
        content: String,
        mentions: List<Mention>,
        mediaId: Id<Media>?,
    ) = ForumItemUiModel.Post(
        id = createdPostId,
        authorId = author.id,
        authorName = author.name,
        authorImage = userImageFactory.getPortrait(author.id),
        date = Timestamp.now().format(),
        text = content,
        mentions = mentions,
        isLiked = false,
        likeCount = 0,
        likingUserIds = emptyList(),
        attachmentId = mediaId,
    )

    fun getPostReportedMessage() = Strings["forum_post_reported"]

    fun getLikingUserListTitle() = Strings["forum_liking_users_title"]

    /**
     * count is passed twice, once as the quantity choosing the plural form and once as the value
     * formatted into it.
     */
    fun getLikingUserListSubtitle(count: Int) = Strings.formatQuantity("forum_liking_users_count", count, count)

    fun getAttachmentImage(media: Media): Image = mediaThumbnailFactory.getThumbnail(media)

    /**
     * Works on a nullable Timestamp, so a post or reply without a date shows an empty string.
     */
    private fun Timestamp?.format() = this?.formatMediumDate().orEmpty()
}
