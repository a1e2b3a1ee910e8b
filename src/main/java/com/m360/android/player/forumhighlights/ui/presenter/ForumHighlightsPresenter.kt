/*
 * Loads an element's forum highlights and turns taps on them into likes or navigation. start
 * stores a request and refreshes. Every successful load or local change goes through show, which
 * keeps the response that later taps index into and pushes its mapped model to the view. Likes
 * change the screen before the server answers, and the previous response is shown again if the
 * call fails.
 */
package com.m360.android.player.forumhighlights.ui.presenter

import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.forumhighlights.ForumHighlightsUiModel
import com.m360.mobile.forum.analytics.ForumAnalytics
import com.m360.mobile.forum.analytics.LikeOrigin
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The highlighted posts of an element's forum: likes are toggled in place, the other taps open
 * the forum or the author.
 */
class ForumHighlightsPresenter @Inject constructor(
    private val uiScope: CoroutineScope,
    private val view: ForumHighlightsContract.View,
    private val getHighlights: GetForumHighlightsInteractor,
    private val mapper: ForumHighlightsUiModelMapper,
    private val likeInteractor: LikeInteractor,
    private val unlikeInteractor: UnlikeInteractor,
    private val updateAchievementInteractor: UpdateAchievementInteractor,
    private val navigator: ForumHighlightsContract.Navigator,
    private val analytics: ForumAnalytics,
) : ForumHighlightsContract.Presenter {

    /**
     * Set by start and read by refresh, replySelected and seeMoreCommentsClicked, so all three
     * must come after start.
     */
    private lateinit var request: GetForumHighlightsInteractor.Request
    /**
     * Null until the first successful load, and taps on highlights are ignored while it is null. A
     * hidden or failed refresh leaves the previous value in place.
     */
    private var response: GetForumHighlightsInteractor.Response.Success? = null

    override fun start(courseId: Id<Course>, elementId: Id<CourseElement>, elementType: CourseElement.Type, isSocialEnabled: Boolean) {
        request = GetForumHighlightsInteractor.Request(elementId, elementType, null, isSocialEnabled)
        refresh()
    }

    override fun refresh() {
        // Loading is shown at once, before the request finishes.
        view.setUiModel(ForumHighlightsUiModel.Loading)
        uiScope.launch {
            when (val result = getHighlights.execute(request)) {
                is GetForumHighlightsInteractor.Response.Success -> show(result)
                GetForumHighlightsInteractor.Response.Hidden -> view.setUiModel(ForumHighlightsUiModel.Hidden)
                is GetForumHighlightsInteractor.Response.Failure -> view.setUiModel(ForumHighlightsUiModel.Error)
            }
        }
    }

    override fun replySelected(index: Int) {
        val post = response?.highlights?.getOrNull(index)?.post ?: return
        navigator.routeToForum(request.courseElementId, request.type, post.id)
    }

    override fun likeSelected(index: Int) {
        val current = response ?: return
        val post = current.highlights.getOrNull(index)?.post ?: return
        // Toggles the like locally. A liked post with 5 likes becomes unliked with 4, and an
        // unliked post with 5 becomes liked with 6.
        val liked = post.copy(liked = !post.liked, likeCount = post.likeCount + if (post.liked) -1 else 1)
        // The list is copied before its one entry is replaced, so current still holds the state
        // from before the tap, ready for the rollback below.
        show(current.copy(highlights = current.highlights.toMutableList().also { it[index] = it[index].copy(post = liked) }))
        uiScope.launch {
            // The server call is chosen from the post as it was before the tap, so a post that was
            // liked gets unliked.
            val result = if (post.liked) unlikeInteractor.unlikePost(post.id) else likeInteractor.likePost(post.id)
            when (result) {
                is Either.First -> if (!post.liked) {
                    analytics.onLike(LikeOrigin.FORUM)
                    updateAchievementInteractor.execute(
                        UpdateAchievementInteractor.Request(com.m360.mobile.achievements.core.entity.Achievement.Type.REACTIONS_GIVEN)
                    )
                }
                // The like is taken back on screen when the server refused it.
                is Either.Second -> show(current)
            }
        }
    }

    override fun authorSelected(index: Int) {
        val post = response?.highlights?.getOrNull(index)?.post ?: return
        navigator.routeToUser(post.authorId.raw)
    }

    override fun seeMoreCommentsClicked() {
        navigator.routeToForum(request.courseElementId, request.type, null)
    }

    private fun show(result: GetForumHighlightsInteractor.Response.Success) {
        response = result
        view.setUiModel(mapper.map(result))
    }
}
