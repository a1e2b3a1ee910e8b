/*
 * Wires ReactionsBarPresenter and ReactionSummaryPresenter by hand over PlayerPlatform's Koin
 * graph, using views and navigators that only record what they receive. In the online test,
 * selecting LIKE makes the bar ask for a comment. Validating the comment updates the bar's last
 * model, and opening the recap routes the reactions. Those routed reactions then start the summary
 * presenter, whose title and list are checked. Work runs on the platform's UI scope, so every step
 * that waits on the server is followed by player.idle().
 */
package com.m360.android.player.reactions

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.design.reactions.PlayerReactionsUiModel.ReactionViewType
import com.m360.android.player.PlayerPlatform
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter
import com.m360.android.player.reactions.summary.ReactionSummaryContract
import com.m360.android.player.reactions.summary.model.ReactionSummaryUiModel
import com.m360.android.player.reactions.summary.presenter.ReactedUsersListMapper
import com.m360.android.player.reactions.summary.presenter.ReactedUsersListsMapper
import com.m360.android.player.reactions.summary.presenter.ReactionSummaryPresenter
import com.m360.android.player.reactions.summary.presenter.ReactionSummaryTitleMapper
import com.m360.android.player.reactions.summary.presenter.ReactionUiMapper
import com.m360.android.player.reactions.summary.presenter.UserUiModelMapper
import com.m360.android.core.reactions.core.entity.ReactionType
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The reactions bar under an element and the summary it opens, over the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerReactionsTest {

    private val player = PlayerPlatform()
    private val koin = player.koin
    /**
     * Resolves the summary's strings from the Robolectric application resources, such as the title
     * and the count text.
     */
    private val resources = ResourcesRepository(RuntimeEnvironment.getApplication())
    private val userImageFactory = UserImageFactory(koin.get())

    /**
     * Every model the bar sets, in order: the online test reads the last one, while the offline
     * test compares the whole list.
     */
    private val models = mutableListOf<ReactionsBarContract.UiModel>()
    private val askedComments = mutableListOf<Reactions.Type>()
    /**
     * Set only when the bar routes to the summary; the summary presenter starts from it, so the
     * `!!` fails if routing never happened.
     */
    private var routedReactions: Reactions? = null

    private val barView = object : ReactionsBarContract.View {
        override fun showErrorToast(messageId: Int) = Unit
        override fun animateReactedUsers(reactionType: ReactionViewType) = Unit
        override fun askForComment(elementId: Id<CourseElement>, targetCollection: Reactions.TargetCollection, reactionType: Reactions.Type, customMediaId: String?) {
            askedComments += reactionType
        }
        override fun setUiModel(uiModel: ReactionsBarContract.UiModel) { models += uiModel }
    }
    private val barNavigator = object : ReactionsBarContract.Navigator {
        override fun routeToReactionSummary(userId: String, elementId: Id<CourseElement>, elementType: CourseElement.Type, reactions: Reactions) {
            routedReactions = reactions
        }
    }

    @After
    fun tearDown() = player.stop()

    /**
     * The five bare koin.get() arguments are resolved by type from the platform graph; isOffline
     * is the only input the two tests vary.
     */
    private fun bar(isOffline: Boolean) = ReactionsBarPresenter(
        barView, barNavigator, player.uiScope, koin.get(), koin.get(), koin.get(), koin.get(), koin.get(),
        PlayerReactionUiModelMapper(userImageFactory, koin.get()), isOffline,
    )

    @Test
    fun `a reaction is given with a comment, and the summary lists who reacted`() = runBlocking {
        player.signIn()
        val bar = bar(isOffline = false)
        bar.start(Id("course-safety"), Id("q-exits"), CourseElement.Type.QUESTION, isSocialEnabledByAttemptMode = true)
        // Lets the start's loading finish before a reaction is selected.
        player.idle()

        // wasSelected = false means LIKE was not already chosen. The bar answers by asking the
        // view for a comment, which lands in askedComments.
        bar.onReactionSelected(ReactionViewType.LIKE, wasSelected = false)
        assertEquals(listOf(Reactions.Type.LIKE), askedComments)
        // Once the comment is validated and the work is idled, the LIKE entry in the latest model
        // counts one reaction and is marked selected.
        bar.onReactionCommentValidated(ReactionViewType.LIKE, "Clear")
        player.idle()
        // The cast fails the test unless the last model is Content.
        val like = (models.last() as ReactionsBarContract.UiModel.Content).content.reactions.first { it.reactionType == ReactionViewType.LIKE }
        assertEquals(1 to true, like.reactionsCount to like.isSelected)

        bar.onReactionRecapSelected()
        val summaryModels = mutableListOf<ReactionSummaryUiModel>()
        var title = ""
        val summary = ReactionSummaryPresenter(
            object : ReactionSummaryContract.View {
                override fun setUiModel(content: ReactionSummaryUiModel) { summaryModels += content }
                override fun displaySummaryTitle(text: String) { title = text }
            },
            object : ReactionSummaryContract.Navigator {
                override fun routeToUser(userId: String) = Unit
            },
            player.uiScope, koin.get(),
            ReactedUsersListsMapper(ReactedUsersListMapper(ReactionUiMapper(), resources, UserUiModelMapper(userImageFactory), koin.get())),
            ReactionSummaryTitleMapper(resources),
        )
        // Started with exactly what the bar routed, so the summary reflects the reaction given
        // above.
        summary.start(Id("q-exits"), CourseElement.Type.QUESTION, routedReactions!!.toReactions())
        player.idle()
        assertEquals("Reactions to this question", title)
        // single() fails unless exactly one reaction type is listed. Its header must carry the
        // count with the singular noun.
        val list = (summaryModels.last() as ReactionSummaryUiModel.Success).reactions.single()
        assertEquals(ReactionType.LIKE to "1 like", list.reactionType to list.reactionHeader.countText)
    }

    @Test
    fun `offline, the bar stays disabled`() = runBlocking {
        // No sign-in and no idle: the offline bar must emit Disabled straight away, and comparing
        // the whole list proves it is the only model emitted.
        bar(isOffline = true).start(Id("course-safety"), Id("q-exits"), CourseElement.Type.QUESTION, isSocialEnabledByAttemptMode = true)
        assertEquals(listOf(ReactionsBarContract.UiModel.Disabled), models)
    }
}
