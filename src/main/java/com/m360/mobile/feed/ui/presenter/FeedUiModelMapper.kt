/*
 * Turns a successful feed load into display rows. Each FeedItem becomes a CourseFeedItemUiModel
 * whose author and target group are looked up by id in the maps the response carries. Portraits
 * and course images come from the injected factories, and dates are formatted in the device's
 * default locale. Reactions, headband and interacting users are always left empty here.
 */
package com.m360.mobile.feed.ui.presenter

import com.m360.mobile.course.ui.image.CourseImageFactory
import com.m360.mobile.feed.core.entity.FeedItem
import com.m360.mobile.feed.core.interactor.LoadFeedInteractor
import com.m360.mobile.feed.ui.model.CourseFeedItemUiModel
import com.m360.mobile.feed.ui.model.FeedItemUiModel
import com.m360.mobile.feed.ui.model.LikeToggleData
import com.m360.mobile.feed.ui.model.component.AuthorUiModel
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.Image
import com.m360.mobile.util.ui.Strings
import java.text.DateFormat
import java.util.Date

class FeedUiModelMapper(
    private val userImageFactory: UserImageFactory,
    private val courseImageFactory: CourseImageFactory,
) {

    /**
     * The account user's id is rebuilt from its raw value as a new Id before it goes to the
     * portrait factory.
     */
    fun mapUserImage(success: LoadFeedInteractor.Response.Success): Image =
        userImageFactory.getPortrait(Id(success.accountUser.id.raw))

    /**
     * An item without a loaded author shows no author line; a group that did not load shows no
     * target. Comments show as "3 comments", and not at all when there are none.
     */
    fun map(success: LoadFeedInteractor.Response.Success): List<FeedItemUiModel> = success.items.map { item ->
        val author = item.authorId?.let { success.authors[it] }
        // An id missing from groups gives null, which hides the target as if the item had none.
        val group = item.groupId?.let { success.groups[it] }
        CourseFeedItemUiModel(
            id = item.id,
            courseId = item.courseId,
            author = author?.let {
                // authoredAt and the target come from the item, not from the author, so one author
                // can show different dates and groups on different items.
                AuthorUiModel(
                    userId = it.id,
                    userImage = userImageFactory.getPortrait(it.id),
                    userName = it.name ?: it.mail,
                    userJob = it.job,
                    authoredAt = formatDate(item),
                    targetName = group?.name,
                    targetGroupId = group?.id,
                )
            },
            headband = null,
            interactingUsers = null,
            image = courseImageFactory.getImage(item.courseId),
            title = item.courseName,
            reactions = emptyMap(),
            reactionsCount = null,
            commentsCount = item.commentCount.takeIf { it > 0 }?.let { Strings["feed_comment_count", it] },
            likeToggleData = LikeToggleData(item.id, item.isLiked, item.likeCount),
        )
    }

    /**
     * MEDIUM style shows the date without a time. publishedAt.milliseconds is read by Date as
     * milliseconds since the epoch.
     */
    private fun formatDate(item: FeedItem): String =
        DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(item.publishedAt.milliseconds))
}
