/*
 * The fragment reads its arguments and wires the sheet, forum-highlights and reactions presenters
 * to its views. It starts all three with the same course and element once the view exists. Each
 * presenter calls back into one of the overloaded setUiModel methods. The sheet model switches a
 * view flipper between loading, placeholder and content. Reaction routing, toasts and dialogs go
 * through an injected delegate, which shows dialogs with this fragment as its DialogFragmentHost.
 */
package com.m360.android.player.courseelements.ui.sheet.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.player.courseelements.ui.sheet.SheetContract
import com.m360.android.player.databinding.SheetFragmentBinding
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.richtext.RichTextView
import com.m360.android.util.extensions.show
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.design.forumhighlights.ForumHighlightsUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.reactions.core.entity.Reactions
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A sheet: its title, rich-text body and media (opened in a viewer or shared), sharing as PDF, the
 * forum highlights and the reactions bar, and Next.
 */
class SheetFragment :
    DaggerFragment(),
    DialogFragmentHost,
    SheetContract.View,
    ReactionsBarContract.View,
    ReactionsBarContract.Navigator,
    ForumHighlightsContract.View {

    /**
     * DaggerFragment injects these fields in onAttach, before onCreateView sets listeners that
     * call them.
     */
    @Inject lateinit var presenter: SheetContract.Presenter
    @Inject lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter
    @Inject lateinit var reactionsPresenter: ReactionsBarContract.Presenter
    @Inject lateinit var richTextClickListener: RichTextView.OnClickListener
    @Inject lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    /**
     * Assigned in onCreateView. The presenters start only in onViewCreated, so their callbacks
     * always find a binding.
     */
    private lateinit var binding: SheetFragmentBinding
    /**
     * Read from the arguments bundle under the ARGS key through the argument delegate; newInstance
     * is what puts it there.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    /**
     * Forwards each reaction-bar gesture to the reactions presenter, passing the reaction type
     * together with the reaction's current isSelected state.
     */
    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) =
            reactionsPresenter.onReactionSelected(clickedReaction.reactionType, clickedReaction.isSelected)

        override fun onReactionCommented(reactionType: PlayerReactionsUiModel.ReactionViewType, comment: String) =
            reactionsPresenter.onReactionCommentValidated(reactionType, comment)

        override fun onReactionCommentCancelled() = reactionsPresenter.onReactionCommentCancelled()

        override fun onReactionRecapClick() = reactionsPresenter.onReactionRecapSelected()
    }

    /**
     * Listeners are set once per created view. They only forward to presenters, so taps before any
     * content arrives simply reach the presenter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SheetFragmentBinding.inflate(inflater, container, false)
        // The preview's own selection and the large media image both call onOpenMedia, so the two
        // media views share one open action.
        binding.mediaPreview.listener = object : MediaPreviewView.Listener {
            override fun onMediaSelection() = presenter.onOpenMedia()
            override fun onShareMedia() = presenter.onShareMedia()
        }
        binding.mediaImage.setOnClickListener { presenter.onOpenMedia() }
        binding.nextButton.setOnClickListener { presenter.onNext() }
        binding.sharePdfButton.setOnClickListener { presenter.onSharePdf() }
        binding.content.onClickListener = richTextClickListener
        // The item callbacks pass only the clicked highlight's index to the forum-highlights
        // presenter.
        binding.forumHighlights.setClickListener(object : ForumHighlightsView.ClickListener {
            override fun replyClicked(index: Int) = forumHighlightPresenter.replySelected(index)
            override fun likeClicked(index: Int) = forumHighlightPresenter.likeSelected(index)
            override fun authorClicked(index: Int) = forumHighlightPresenter.authorSelected(index)
            override fun seeCommentsClicked() = forumHighlightPresenter.seeMoreCommentsClicked()
            override fun refreshClicked() = forumHighlightPresenter.refresh()
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate gets the click listener, this fragment as dialog host and the bar before
        // the reactions presenter starts, so the first reactions model has a bar to render into.
        reactionsBarDelegate.init(reactionBarClickListener, this, binding.reactions)
        // Social actions are on only in Player mode with isSocialActionsEnabled; any other mode,
        // such as Retry, gives false.
        val isSocialEnabled = (args.mode as? CourseElementContract.Mode.Player)?.isSocialActionsEnabled ?: false
        // The sheet presenter gets the full mode, while the reactions and forum presenters get
        // only the social flag derived above.
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
        reactionsPresenter.start(args.courseId, args.elementId, args.elementType, isSocialEnabled)
        forumHighlightPresenter.start(args.courseId, args.elementId, args.elementType, isSocialEnabled)
    }

    override fun setUiModel(uiModel: SheetContract.UiModel) {
        when (uiModel) {
            // displayedChild takes the ViewState ordinal; LOADING is 1, so it selects the
            // flipper's second child.
            SheetContract.UiModel.Loading -> binding.viewFlipper.displayedChild = ViewState.LOADING.ordinal
            is SheetContract.UiModel.Error -> {
                // The placeholder is filled before it is shown, so it never appears with old
                // content.
                binding.placeholder.setContent(uiModel.placeholderContent)
                binding.viewFlipper.displayedChild = ViewState.PLACEHOLDER.ordinal
            }
            is SheetContract.UiModel.Content -> setContent(uiModel)
        }
    }

    /**
     * Each optional part is hidden when its value is null, so a sheet with only a title shows just
     * the title, the buttons and the side panels.
     */
    private fun setContent(uiModel: SheetContract.UiModel.Content) {
        binding.title.text = uiModel.title
        binding.title.isVisible = uiModel.title != null
        binding.content.isVisible = uiModel.content != null
        binding.content.richText = uiModel.content
        binding.mediaPreview.isVisible = uiModel.mediaPreview != null
        // setMediaPreview is called only when there is a preview; without one, the view is only
        // hidden.
        uiModel.mediaPreview?.let { binding.mediaPreview.setMediaPreview(it) }
        // A video, an image or an embed shows as a large picture that opens the media.
        binding.mediaImage.isVisible = uiModel.mediaImage != null || uiModel.mediaEmbedFrame != null
        binding.mediaImage.setImage(uiModel.mediaImage)
        // Unlike the parts above, the share-PDF and Next buttons follow flags in the model rather
        // than null checks.
        binding.sharePdfButton.isVisible = uiModel.showsSharePdfButton
        binding.nextButton.isVisible = uiModel.isNextEnabled
        // The content child is shown last, after every view has been filled.
        binding.viewFlipper.displayedChild = ViewState.CONTENT.ordinal
    }

    /**
     * The setUiModel overloads are told apart by model type, one for each presenter contract this
     * fragment implements.
     */
    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        binding.forumHighlights.setUiModel(uiModel)
    }

    /**
     * All reactions view and navigator calls go to the delegate that init received in
     * onViewCreated.
     */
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
     * As DialogFragmentHost, the fragment shows the delegate's dialogs through the show extension,
     * with itself as the host.
     */
    override fun show(dialogFragment: DialogFragment) = dialogFragment.show(this)

    // Ordinals are the view flipper's child indexes.
    private enum class ViewState { CONTENT, LOADING, PLACEHOLDER }

    companion object {
        private const val ARGS = "args"

        /**
         * Building the fragment through newInstance is what stores args under ARGS; a fragment
         * made any other way has no args bundle entry.
         */
        fun newInstance(args: CourseElementFragmentArgs) = SheetFragment().apply {
            arguments = bundleOf(ARGS to args)
        }
    }
}
