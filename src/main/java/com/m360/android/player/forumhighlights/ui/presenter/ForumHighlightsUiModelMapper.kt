/*
 * Builds the highlights content model from a successful load, one card per highlight in the same
 * order, so card indices match the presenter's highlight indices. The author name falls back to an
 * empty string when the author is missing, and the elapsed time is null when the post has no date.
 * The replied flag is true when at least one reply was written by the logged user.
 */
package com.m360.android.player.forumhighlights.ui.presenter

import com.m360.mobile.design.forumhighlights.ForumHighlightUiModel
import com.m360.mobile.design.forumhighlights.ForumHighlightsSeeMoreUiModel
import com.m360.mobile.design.forumhighlights.ForumHighlightsUiModel
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.DurationTextMode
import com.m360.mobile.util.TimeToTextMapper
import javax.inject.Inject

class ForumHighlightsUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
    private val timeToTextMapper: TimeToTextMapper,
) {
    fun map(response: GetForumHighlightsInteractor.Response.Success): ForumHighlightsUiModel.Content =
        ForumHighlightsUiModel.Content(
            highlights = response.highlights.map { highlight ->
                val post = highlight.post
                ForumHighlightUiModel(
                    authorImage = userImageFactory.getPortrait(post.authorId),
                    authorName = highlight.author?.name.orEmpty(),
                    authorJob = highlight.author?.job,
                    elapsedTime = post.postDate?.let { timeToTextMapper.getDurationText(it, DurationTextMode.Medium) },
                    message = post.body.text,
                    likeCount = post.likeCount,
                    replyCount = post.replies.size,
                    liked = post.liked,
                    replied = post.replies.any { it.authorId.raw == response.loggedUserId },
                )
            },
            // The "see more" card shows only when the forum holds more than the highlights.
            seeMore = if (response.postCount > response.highlights.size) {
                // For example, 12 posts and 3 highlights give a see-more card with one portrait
                // per participant, while 3 posts and 3 highlights give no card.
                ForumHighlightsSeeMoreUiModel(response.participants.map { userImageFactory.getPortrait(it.id) })
            } else null,
        )
}
