/*
 * Drives the reaction summary screen: start records the element and any reactions already held,
 * shows a title for the element type, then loads reactions, and refresh reloads them. Each load
 * shows Loading, fetches from the interactor in uiScope, and chooses between the held reactions
 * and the fetched ones before mapping them into a Failure, Empty or Success model. The view gets
 * models only through assignments to uiModel, while the title and user navigation go straight to
 * the view and navigator.
 */
package com.m360.android.player.reactions.summary.presenter

import com.m360.android.core.reactions.core.entity.Reactions
import com.m360.android.player.reactions.summary.ReactionSummaryContract
import com.m360.android.player.reactions.summary.model.ReactionSummaryUiModel
import com.m360.android.player.reactions.toReactions
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.UserUiModel
import com.m360.mobile.reactions.core.entity.CustomReactions
import com.m360.mobile.reactions.core.entity.toReactionsTargetCollection
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.util.Id
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReactionSummaryPresenter @Inject constructor(
    private val view: ReactionSummaryContract.View,
    private val navigator: ReactionSummaryContract.Navigator,
    private val uiScope: CoroutineScope,
    private val getReactions: GetReactionsInteractor,
    private val reactionListListsMapper: ReactedUsersListsMapper,
    private val titleMapper: ReactionSummaryTitleMapper,
) : ReactionSummaryContract.Presenter {
    /**
     * Set by start; calling refresh before start throws, because these lateinit fields are still
     * unassigned.
     */
    private lateinit var elementId: Id<CourseElement>
    private lateinit var elementType: CourseElement.Type
    private var reactions: Reactions? = null
    /**
     * Each assignment, even of an equal value, pushes the model to the view; the initial Empty is
     * not pushed.
     */
    private var uiModel: ReactionSummaryUiModel by Delegates.observable(ReactionSummaryUiModel.Empty) { _, _, uiModel ->
        view.setUiModel(uiModel)
    }

    override fun start(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        reactions: Reactions?
    ) {
        this.elementId = elementId
        this.elementType = elementType
        this.reactions = reactions
        view.displaySummaryTitle(titleMapper.map(elementType))
        loadReactions()
    }

    override fun refresh() {
        loadReactions()
    }

    private fun loadReactions() {
        uiModel = ReactionSummaryUiModel.Loading
        uiScope.launch {
            // The fetch runs even when held reactions end up being used, since custom reactions
            // come only from the response.
            val reactionsResponse = getReactionsList(elementId, elementType)

            // Held reactions are kept only when present and not truncated; otherwise the fetched
            // list is mapped instead.
            val localReactions = reactions?.takeUnless(Reactions::isTruncated)

            // For example, with held reactions truncated and the fetch failing, the response is
            // null, so getUiModel gets null and yields Failure.
            uiModel = if (localReactions != null) {
                getUiModel(localReactions, reactionsResponse?.customReactions)
            } else {
                getUiModel(reactionsResponse?.reactions?.toReactions(), reactionsResponse?.customReactions)
            }
        }
    }

    private fun getUiModel(
        reactions: Reactions?,
        customReactionList: CustomReactions?
    ): ReactionSummaryUiModel =
        when {
            reactions == null -> ReactionSummaryUiModel.Failure
            reactions.isEmpty() -> ReactionSummaryUiModel.Empty
            else -> {
                val lists = reactionListListsMapper.map(
                        reactions = reactions,
                        customReactions = customReactionList,
                )

                ReactionSummaryUiModel.Success(lists)
            }
        }

    private suspend fun getReactionsList(
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type
    ): GetReactionsInteractor.Response.Success? {
        val request =
            GetReactionsInteractor.Request(
                target = elementType.toReactionsTargetCollection(),
                id = elementId.raw,
            )

        // Failure and Disabled both become null, which ends as Failure unless usable held
        // reactions exist.
        return when (val response = getReactions.execute(request)) {
            is GetReactionsInteractor.Response.Success -> response
            is GetReactionsInteractor.Response.Failure, is GetReactionsInteractor.Response.Disabled -> null
        }
    }

    override fun onUserSelected(user: UserUiModel) {
        navigator.routeToUser(user.id)
    }
}
