/*
 * Drives the reactions bar of one element. start records the element and, unless the bar must stay
 * disabled, loads its reactions. Every later result goes through show, which keeps the last
 * successful response and pushes its mapped model. Removing a reaction calls the server at once,
 * while adding one first asks the view for a comment and posts only once the comment is validated.
 * A failure shows a toast and draws the last known reactions again.
 */
package com.m360.android.player.reactions.bar.presenter

import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.R
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.achievements.core.interactor.UpdateAchievementInteractor
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.reactions.core.entity.toReactionsTargetCollection
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.util.Id
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The reactions of one element: a tap on a free reaction asks for an optional comment, then posts
 * it; a tap on the user's own reaction takes it back. Offline, or when the attempt hides social
 * content, the bar stays disabled.
 */
class ReactionsBarPresenter @Inject constructor(
    private val view: ReactionsBarContract.View,
    private val navigator: ReactionsBarContract.Navigator,
    private val uiScope: CoroutineScope,
    private val getReactions: GetReactionsInteractor,
    private val postReaction: PostReactionInteractor,
    private val deleteReaction: DeleteReactionInteractor,
    private val updateAchievement: UpdateAchievementInteractor,
    private val coursePlayerRepository: CoursePlayerRepository,
    private val uiModelMapper: PlayerReactionUiModelMapper,
    private val isOffline: Boolean,
) : ReactionsBarContract.Presenter {

    /**
     * Null until start, and every action returns early while either is null.
     */
    private var elementId: Id<CourseElement>? = null
    private var elementType: CourseElement.Type? = null
    /**
     * The last successful load, refreshed after each post or delete. A failed load sets it to
     * null, which stops the recap and makes later server answers do nothing in showReactions.
     */
    private var lastResponse: GetReactionsInteractor.Response.Success? = null

    override fun start(
        courseId: Id<Course>?,
        elementId: Id<CourseElement>?,
        elementType: CourseElement.Type?,
        isSocialEnabledByAttemptMode: Boolean,
    ) {
        this.elementId = elementId
        this.elementType = elementType
        // No request is made in these cases, so lastResponse stays null and a recap tap does
        // nothing.
        if (isOffline || !isSocialEnabledByAttemptMode || elementId == null || elementType == null) {
            view.setUiModel(ReactionsBarContract.UiModel.Disabled)
            return
        }
        uiScope.launch {
            val response = getReactions.execute(GetReactionsInteractor.Request(elementType.toReactionsTargetCollection(), elementId.raw))
            show(response)
        }
    }

    override fun onReactionSelected(reaction: PlayerReactionsUiModel.ReactionViewType, wasSelected: Boolean) {
        val elementId = elementId ?: return
        val target = elementType?.toReactionsTargetCollection() ?: return
        val type = reaction.toType()
        // wasSelected is the state before the tap: true means the user already gave this reaction,
        // so it is deleted without a prompt.
        if (wasSelected) {
            uiScope.launch {
                when (val response = deleteReaction.execute(DeleteReactionInteractor.Request(target, elementId.raw, type))) {
                    is DeleteReactionInteractor.Response.Success -> showReactions(response.reactions)
                    is DeleteReactionInteractor.Response.Failure -> onFailure()
                }
            }
        } else {
            // The custom media id for the tapped type is passed on; it is null when nothing was
            // loaded or the type has none.
            view.askForComment(elementId, target, type, lastResponse?.customReactions?.mediaIdOf(type))
        }
    }

    override fun onReactionCommentCancelled() {
        // The bar shows the reactions as they were before the tap.
        lastResponse?.let { view.setUiModel(uiModelMapper.map(it)) }
    }

    override fun onReactionCommentValidated(reactionType: PlayerReactionsUiModel.ReactionViewType, comment: String) {
        val elementId = elementId ?: return
        val target = elementType?.toReactionsTargetCollection() ?: return
        // A blank comment, such as only spaces, is posted as no comment at all.
        val request = PostReactionInteractor.Request(target, elementId.raw, reactionType.toType(), comment.ifBlank { null })
        uiScope.launch {
            when (val response = postReaction.execute(request)) {
                is PostReactionInteractor.Response.Success -> {
                    showReactions(response.reactions)
                    // The animation runs after the bar has the new reactions, and the achievement
                    // update follows only a successful post.
                    view.animateReactedUsers(reactionType)
                    updateAchievement.execute(UpdateAchievementInteractor.Request(Achievement.Type.REACTIONS_GIVEN))
                }
                is PostReactionInteractor.Response.Failure -> onFailure()
            }
        }
    }

    override fun onReactionRecapSelected() {
        val response = lastResponse ?: return
        navigator.routeToReactionSummary(
            userId = response.loggedUserId,
            elementId = elementId ?: return,
            elementType = elementType ?: return,
            reactions = response.reactions,
        )
    }

    private fun show(response: GetReactionsInteractor.Response) {
        // A response that is not a success clears lastResponse but is still mapped, so the view
        // shows its state.
        lastResponse = response as? GetReactionsInteractor.Response.Success
        view.setUiModel(uiModelMapper.map(response))
    }

    private fun showReactions(reactions: Reactions) {
        // Post and delete return only reactions; the rest of the last response, such as the logged
        // user and the custom reactions, is kept.
        val last = lastResponse ?: return
        show(last.copy(reactions = reactions))
    }

    private fun onFailure() {
        view.showErrorToast(R.string.error_occurred)
        // After the toast, the bar is drawn again from the last response it received.
        lastResponse?.let { view.setUiModel(uiModelMapper.map(it)) }
    }

    /**
     * Relies on the view type and Reactions.Type sharing constant names. A name missing from
     * Reactions.Type makes valueOf throw IllegalArgumentException.
     */
    private fun PlayerReactionsUiModel.ReactionViewType.toType() = Reactions.Type.valueOf(name)

    /**
     * Only the four built-in types have custom media ids, and any other type gets null.
     */
    private fun com.m360.mobile.reactions.core.entity.CustomReactions.mediaIdOf(type: Reactions.Type): String? = when (type) {
        Reactions.Type.LIKE -> likeMediaId
        Reactions.Type.LEARNED -> learnedMediaId
        Reactions.Type.OUTDATED -> outdatedMediaId
        Reactions.Type.CONFUSED -> confusedMediaId
        else -> null
    }
}
