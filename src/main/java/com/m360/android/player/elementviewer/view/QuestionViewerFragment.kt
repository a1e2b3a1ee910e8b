/*
 * Shows a question inside the element viewer, with its forum highlights and reactions bar below
 * it. newInstance keeps the question in a field and puts the course id, element id and type in the
 * arguments. onViewCreated reads those arguments back, connects the highlights view and the
 * reactions bar to listeners that pass every tap to the matching presenter, places the question
 * screen in the child container, and then starts both presenters. The presenters answer through
 * the View and Navigator callbacks, and each callback hands its work to the highlights view or to
 * the reactions bar delegate.
 */
package com.m360.android.player.elementviewer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.util.extensions.show
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.forumhighlights.ForumHighlightsUiModel
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A question shown in the element viewer: the question's own screen, not answerable, with the
 * forum highlights under it and the reactions bar.
 */
class QuestionViewerFragment :
    DaggerFragment(),
    DialogFragmentHost,
    ForumHighlightsContract.View,
    ReactionsBarContract.View,
    ReactionsBarContract.Navigator {

    /**
     * Filled by injection when the fragment attaches, so every use from onViewCreated onwards
     * finds them set.
     */
    @Inject lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter
    @Inject lateinit var reactionsPresenter: ReactionsBarContract.Presenter
    @Inject lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate
    @Inject lateinit var fragmentFactory: CourseElementFragmentFactory

    /**
     * Assigned in onViewCreated, so the highlights setUiModel callback must not arrive before the
     * view exists, or the lateinit read throws.
     */
    private lateinit var forumHighlightsView: ForumHighlightsView

    /** Set by newInstance; a recreated fragment finds its question screen restored instead. */
    private var question: CourseElement.Question? = null

    /**
     * Maps each tap on the highlights view to the presenter. The index is the position of the
     * highlight in the list the presenter last showed, and the presenter ignores an index it holds
     * no post for.
     */
    private val highlightClickListener = object : ForumHighlightsView.ClickListener {
        override fun replyClicked(index: Int) = forumHighlightPresenter.replySelected(index)
        override fun likeClicked(index: Int) = forumHighlightPresenter.likeSelected(index)
        override fun authorClicked(index: Int) = forumHighlightPresenter.authorSelected(index)
        override fun seeCommentsClicked() = forumHighlightPresenter.seeMoreCommentsClicked()
        override fun refreshClicked() = forumHighlightPresenter.refresh()
    }

    /**
     * The tapped reaction's isSelected is passed on as wasSelected. A tap on the user's own
     * reaction therefore removes it, and a tap on any other reaction first asks for a comment.
     */
    private val reactionClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) =
            reactionsPresenter.onReactionSelected(clickedReaction.reactionType, clickedReaction.isSelected)

        override fun onReactionCommented(reactionType: PlayerReactionsUiModel.ReactionViewType, comment: String) =
            reactionsPresenter.onReactionCommentValidated(reactionType, comment)

        override fun onReactionCommentCancelled() = reactionsPresenter.onReactionCommentCancelled()

        override fun onReactionRecapClick() = reactionsPresenter.onReactionRecapSelected()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.question_viewer_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // The !! relies on newInstance having stored both ids, so a fragment created any other way
        // crashes here.
        val courseId = arguments.getString(KEY_COURSE_ID)!!.toId<Course>()
        val elementId = arguments.getString(KEY_ELEMENT_ID)!!.toId<CourseElement>()
        val elementType = arguments.getSerializable(KEY_ELEMENT_TYPE) as CourseElement.Type
        forumHighlightsView = view.findViewById(R.id.forumHighlights)
        forumHighlightsView.setClickListener(highlightClickListener)
        reactionsBarDelegate.init(reactionClickListener, this, view.findViewById(R.id.reactions))
        // The child transaction runs only when this instance has the question object and the
        // container is still empty. After recreation the field is null and the restored child is
        // already in place, so a second copy is never added.
        question?.takeIf { childFragmentManager.findFragmentById(R.id.questionContainer) == null }?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.questionContainer, fragmentFactory.newInstance(it, courseId, ElementViewerActivity.VIEWER_MODE))
                .commit()
        }
        // Both presenters start with social content enabled, so the reactions presenter disables
        // the bar here only when it is offline.
        reactionsPresenter.start(courseId, elementId, elementType, true)
        forumHighlightPresenter.start(courseId, elementId, elementType, true)
    }

    override fun setUiModel(uiModel: ForumHighlightsUiModel) = forumHighlightsView.setUiModel(uiModel)

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) = reactionsBarDelegate.setUiModel(uiModel)

    override fun showErrorToast(messageId: Int) = reactionsBarDelegate.showErrorToast(messageId)

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) =
        reactionsBarDelegate.animateReactedUsers(reactionType)

    override fun askForComment(
        elementId: Id<CourseElement>,
        targetCollection: Reactions.TargetCollection,
        reactionType: Reactions.Type,
        customMediaId: String?,
    ) = reactionsBarDelegate.askForComment(elementId, targetCollection, reactionType, customMediaId)

    override fun routeToReactionSummary(
        userId: String,
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        reactions: Reactions,
    ) = reactionsBarDelegate.routeToReactionSummary(userId, elementId, elementType, reactions)

    /**
     * Dialogs asked for by the reactions bar delegate, such as the comment prompt or the summary,
     * are handed to the show extension with this fragment as host.
     */
    override fun show(dialogFragment: DialogFragment) = dialogFragment.show(this)

    companion object {
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_ELEMENT_ID = "elementId"
        private const val KEY_ELEMENT_TYPE = "elementType"

        // The question goes into a field rather than into the arguments, so only this instance
        // holds it. The ids go in as raw strings and the type as a Serializable, which matches the
        // getString and getSerializable reads in onViewCreated.
        fun newInstance(courseId: Id<Course>, question: CourseElement.Question) = QuestionViewerFragment().apply {
            this.question = question
            arguments = bundleOf(KEY_COURSE_ID to courseId.raw, KEY_ELEMENT_ID to question.id.raw, KEY_ELEMENT_TYPE to question.type)
        }
    }
}
