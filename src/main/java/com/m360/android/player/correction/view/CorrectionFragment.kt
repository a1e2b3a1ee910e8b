/*
 * Shows the correction of a course element in a vertical RecyclerView pager whose next page holds
 * forum highlights, with a reactions bar over it. Three presenters receive ids from the fragment
 * arguments and push ui models back through the setUiModel overloads; the fragment routes them to
 * the pager adapter, the error view or the reactions bar delegate. The order matters: onCreate
 * builds the adapter, onViewCreated builds the views and the scroll manager, then wires the
 * delegate, and only then starts the presenters. On the first Content state, and only when the
 * arguments ask for it, a curtain animation in the host activity runs before the content appears.
 */
package com.m360.android.player.correction.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.forumhighlights.ForumHighlightsView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.reactions.PlayerReactionsBar
import com.m360.android.design.reactions.initPlayerReactionsBarScrollListener
import com.m360.android.design.reactions.PlayerReactionsUiModel
import com.m360.android.player.R
import com.m360.android.player.correction.CorrectionContract
import com.m360.android.player.databinding.FragmentCorrectionBinding
import com.m360.android.player.forumhighlights.ui.ForumHighlightsContract
import com.m360.android.player.reactions.bar.ReactionsBarContract
import com.m360.android.player.reactions.bar.view.DialogFragmentHost
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate
import com.m360.android.richtext.RichTextViewOnClickListener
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
 * Implements the three presenters' view contracts and the reactions navigator, so each presenter
 * can call back into this fragment; DialogFragmentHost lets the reactions delegate show dialogs
 * through it.
 */
internal class CorrectionFragment :
    DaggerFragment(),
    DialogFragmentHost,
    CorrectionContract.View,
    ReactionsBarContract.View,
    ForumHighlightsContract.View,
    ReactionsBarContract.Navigator {

    /**
     * Forwards forum highlight clicks to the forum presenter, passing the index of the highlight
     * item that was clicked.
     */
    private val highlightForumClickListener = object : ForumHighlightsView.ClickListener {
        override fun replyClicked(index: Int) = forumHighlightPresenter.replySelected(index)
        override fun likeClicked(index: Int) = forumHighlightPresenter.likeSelected(index)
        override fun authorClicked(index: Int) = forumHighlightPresenter.authorSelected(index)
        override fun seeCommentsClicked() = forumHighlightPresenter.seeMoreCommentsClicked()
        override fun refreshClicked() {
            forumHighlightPresenter.refresh()
        }
    }

    private val reactionBarClickListener = object : PlayerReactionsBar.OnReactionClickListener {
        // Passes the reaction's current isSelected state, so the presenter decides whether the
        // click selects or unselects it.
        override fun onReactionClick(clickedReaction: PlayerReactionsUiModel.ReactionUiModel) {
            reactionsPresenter.onReactionSelected(
                clickedReaction.reactionType,
                clickedReaction.isSelected
            )
        }

        override fun onReactionCommented(
            reactionType: PlayerReactionsUiModel.ReactionViewType,
            comment: String
        ) {
            reactionsPresenter.onReactionCommentValidated(reactionType, comment)
        }

        override fun onReactionCommentCancelled() =
            reactionsPresenter.onReactionCommentCancelled()

        override fun onReactionRecapClick() {
            reactionsPresenter.onReactionRecapSelected()
        }
    }

    /**
     * The Dagger fragment injects these before onCreate runs, so the adapter lambdas built in
     * onCreate can reference them.
     */
    @Inject lateinit var presenter: CorrectionContract.Presenter
    @Inject lateinit var reactionsPresenter: ReactionsBarContract.Presenter
    @Inject lateinit var forumHighlightPresenter: ForumHighlightsContract.Presenter
    @Inject lateinit var richTextClickListener: RichTextViewOnClickListener
    @Inject lateinit var reactionsBarDelegate: PlayerReactionsBarDelegate

    private lateinit var binding: FragmentCorrectionBinding
    private lateinit var pagerAdapter: CorrectionPagerAdapter
    /**
     * Created in initView, although the adapter's scroll callback from onCreate uses it; that
     * callback runs only once content is scrolled, which needs the view.
     */
    private lateinit var reactionsBarScrollManager: ReactionsBarScrollManager
    /**
     * Set when the curtain starts, so it plays at most once per fragment instance, even after an
     * error retry brings Content again.
     */
    private var isCurtainViewAnimated = false
    /**
     * Kotlin's lazy caches the first lookup, including null, so if the activity or the view is
     * missing at first use, every curtain step is skipped.
     */
    private val curtainView by lazy { activity?.findViewById<View>(R.id.curtainView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once in onCreate and kept across view recreation; the last lambda attaches a
        // scroll listener to the content it receives and reports scrolling to the reactions bar
        // manager.
        pagerAdapter = CorrectionPagerAdapter(
            highlightForumClickListener,
            richTextClickListener,
            { presenter.onNext() }
        ) {
            it.initPlayerReactionsBarScrollListener { isScrolled ->
                reactionsBarScrollManager.onContentScrolled(isScrolled)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCorrectionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Wired after initView and before startPresenters, so the bar is ready when the first
        // reactions ui model arrives.
        reactionsBarDelegate.init(
            reactionBarClickListener,
            this,
            binding.reactions
        )
        startPresenters()
    }

    private fun startPresenters() {
        // Each cast throws if the arguments are absent or a key is missing, so the fragment must
        // be created through newInstance.
        val courseId = arguments?.getString(KEY_COURSE_ID) as String
        val courseElementId = arguments?.getString(KEY_COURSE_ELEMENT_ID) as String
        val courseElementType =
            arguments?.getSerializable(KEY_COURSE_ELEMENT_TYPE) as CourseElement.Type
        val isSocialEnabled = arguments?.getBoolean(KEY_IS_SOCIAL_ENABLED) as Boolean

        // Also called from the error view's retry, so all three presenters restart, not only the
        // one that failed.
        presenter.start(courseElementId)
        reactionsPresenter.start(
            courseId.toId(),
            courseElementId.toId(),
            courseElementType,
            isSocialEnabled
        )
        forumHighlightPresenter.start(
            courseId.toId(),
            courseElementId.toId(),
            courseElementType,
            isSocialEnabled
        )
    }

    private fun initView() {
        binding.errorView.setOnActionButtonClickListener {
            startPresenters()
        }

        binding.scrollDownButton.setOnClickListener {
            // Position 1 is the page after the correction, which the scroll listener below treats
            // as the forum page.
            binding.viewPager.smoothScrollToPosition(1)
        }

        binding.viewPager.adapter = pagerAdapter
        CorrectionSnapHelper().attachToRecyclerView(binding.viewPager)
        reactionsBarScrollManager = ReactionsBarScrollManager(binding.reactions)
        configureViewPagerScroll()
    }

    private fun configureViewPagerScroll() {
        binding.viewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Sums every dy since the listener was attached. With a height of 1000, scrolls of 600
            // and 450 give 1050 and select the forum; a later -100 gives 950 and deselects it.
            private var scrollY = 0

            // The forum page is reached once a full page height has been scrolled
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollY += dy
                val isForumSelected = scrollY >= recyclerView.height
                if (isForumSelected) {
                    // Runs on every scroll event while the forum is reached; the holder may be
                    // null when the forum page is not bound.
                    pagerAdapter.getForumViewHolder()?.collapseCorrection()
                }
                reactionsBarScrollManager.onViewPagerScrolled(isForumSelected)
            }
        })

        binding.viewPager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Checked only at idle so the button doesn't flicker during a fling; it hides once
                // the pager cannot scroll further down.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    binding.scrollDownButton.isVisible = recyclerView.canScrollVertically(1)
                }
            }
        })
    }

    override fun setUiModel(uiModel: CorrectionContract.UiModel) = when (uiModel) {
        is CorrectionContract.UiModel.Loading -> setState(State.LOADING)
        is CorrectionContract.UiModel.Content -> setCorrection(uiModel)
        is CorrectionContract.UiModel.Error -> setError(uiModel.placeholderContent)
    }

    private fun setCorrection(uiModel: CorrectionContract.UiModel.Content) {
        // The curtain is tinted with the correction's title color before setState, so the curtain
        // animation shows that color.
        val color = ContextCompat.getColor(requireContext(), uiModel.titleColorId)
        curtainView?.backgroundTintList = ColorStateList.valueOf(color)
        pagerAdapter.setCorrection(uiModel)
        setState(State.CONTENT)
    }

    private fun setError(uiModel: PlaceholderViewUiModel) {
        binding.errorView.setContent(uiModel)
        setState(State.ERROR)
    }

    override fun setUiModel(uiModel: ForumHighlightsUiModel) {
        pagerAdapter.setForumHighlight(uiModel)
    }

    private fun setState(state: State) {
        // Only the first Content with the animate flag takes the curtain path, and views are shown
        // when the animation ends; Loading, Error and later Content set visibilities at once. The
        // flag is read only when the first two checks pass.
        if (state == State.CONTENT
            && !isCurtainViewAnimated
            && arguments?.getBoolean(KEY_SHOULD_ANIMATE_CURTAIN) as Boolean
        ) animateCurtain() else setViewVisibilities(state)
    }

    private fun setViewVisibilities(state: State) {
        binding.loader.loader.isVisible = state == State.LOADING
        binding.errorView.isVisible = state == State.ERROR
        binding.viewPager.isVisible = state == State.CONTENT
        binding.scrollDownButton.isVisible = state == State.CONTENT
        // The bar shows only once the delegate already holds a ui model; otherwise the reactions
        // setUiModel decides later.
        binding.reactions.isVisible = state == State.CONTENT && binding.reactions.uiModel != null
    }

    private fun animateCurtain() {
        curtainView?.let { curtainView ->
            isCurtainViewAnimated = true
            // Scales the curtain up 1000 times over 300 ms, shows the content, then closeCurtain
            // waits 750 ms and shrinks it to zero over 300 ms, about 1350 ms in all.
            animateCurtain(curtainView, CURTAIN_ANIMATION_SCALE)
                .withStartAction {
                    curtainView.visibility = View.VISIBLE
                }
                .withEndAction {
                    setViewVisibilities(State.CONTENT)
                    closeCurtain()
                }
                .start()
        }
    }

    /**
     * Returns the animator unstarted, so callers can add a delay and actions before calling
     * start().
     */
    private fun animateCurtain(view: View, scale: Float) = view.animate()
        .setDuration(CURTAIN_ANIMATION_DURATION)
        .scaleX(scale)
        .scaleY(scale)

    private fun closeCurtain() {
        curtainView?.let { curtainView ->
            animateCurtain(curtainView, 0f)
                .setStartDelay(CURTAIN_ANIMATION_DELAY)
                .withEndAction {
                    curtainView.visibility = View.GONE
                }.start()
        }
    }

    override fun askForComment(
        elementId: Id<CourseElement>,
        targetCollection: Reactions.TargetCollection,
        reactionType: Reactions.Type,
        customMediaId: String?
    ) {
        reactionsBarDelegate.askForComment(
            elementId,
            targetCollection,
            reactionType,
            customMediaId
        )
    }

    override fun setUiModel(uiModel: ReactionsBarContract.UiModel) {
        reactionsBarDelegate.setUiModel(uiModel)
        // Can only keep the bar hidden or hide it: it stays visible only while it already is and
        // the scroll-down button shows, which is false at the bottom of the pager or outside the
        // Content state.
        binding.reactions.isVisible = binding.reactions.isVisible && binding.scrollDownButton.isVisible
    }

    override fun animateReactedUsers(reactionType: PlayerReactionsUiModel.ReactionViewType) {
        reactionsBarDelegate.animateReactedUsers(reactionType)
    }

    /**
     * Shows the dialog attached to this fragment, on behalf of the reactions delegate.
     */
    override fun show(dialogFragment: DialogFragment) = dialogFragment.show(this)

    override fun routeToReactionSummary(
        userId: String,
        elementId: Id<CourseElement>,
        elementType: CourseElement.Type,
        reactions: Reactions
    ) {
        reactionsBarDelegate.routeToReactionSummary(
            userId,
            elementId,
            elementType,
            reactions
        )
    }

    override fun showErrorToast(messageId: Int) {
        reactionsBarDelegate.showErrorToast(messageId)
    }

    /**
     * Drives setViewVisibilities, where each state shows exactly one of the loader, the error view
     * or the pager.
     */
    enum class State {
        CONTENT,
        LOADING,
        ERROR
    }

    companion object {
        private const val KEY_COURSE_ELEMENT_ID = "key_course_element_id"
        private const val KEY_COURSE_ELEMENT_TYPE = "courseElementType"
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_IS_SOCIAL_ENABLED = "isSocialEnabled"
        private const val KEY_SHOULD_ANIMATE_CURTAIN = "shouldAnimateCurtain"

        /**
         * Pause, in milliseconds, before the curtain shrinks back.
         */
        private const val CURTAIN_ANIMATION_DELAY = 750L

        private const val CURTAIN_ANIMATION_DURATION = 300L

        /**
         * Large enough for the scaled curtain to cover the screen before the content is revealed.
         */
        private const val CURTAIN_ANIMATION_SCALE = 1000f

        /**
         * Stores raw ids and the element type in the arguments; startPresenters reads them back
         * and turns the ids into Id again, so the keys here and there must match.
         */
        fun newInstance(
            courseId: Id<Course>,
            courseElement: CourseElement,
            isSocialEnabled: Boolean,
            shouldAnimateIn: Boolean
        ) = CorrectionFragment().apply {
            arguments = bundleOf(
                KEY_COURSE_ID to courseId.raw,
                KEY_COURSE_ELEMENT_ID to courseElement.id.raw,
                KEY_COURSE_ELEMENT_TYPE to courseElement.type,
                KEY_IS_SOCIAL_ENABLED to isSocialEnabled,
                KEY_SHOULD_ANIMATE_CURTAIN to shouldAnimateIn
            )
        }
    }
}
