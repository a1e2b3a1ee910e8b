/*
 * Shows a forum feed of posts and replies with a bar for writing a new post, all driven by a
 * ForumPresenter kept in a view model. The factory methods pack either a post collection or a
 * single replied post into the arguments, and presenterStart uses them to pick one of two start
 * calls. Each ForumUiModel the presenter emits is drawn by setUiModel into the recycler adapter,
 * the placeholder and the create-post bar. Clicks, text edits, attachment picks, popup answers and
 * activity results all flow back to the presenter. Separate flows set the activity result after a
 * reply is sent, open or close the keyboard, and navigate elsewhere.
 */
package com.m360.android.forum.ui.forum.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.postDelayed
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.m360.android.attachments.AttachmentFile
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.design.AttachmentView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.design.resolveAttribute
import com.m360.android.forum.R
import com.m360.android.forum.databinding.ForumAttachmentDialogBinding
import com.m360.android.forum.databinding.ForumFragmentBinding
import com.m360.android.forum.ui.createpost.view.CreatePostBar
import com.m360.android.forum.ui.createpost.view.mentions.MentionsEditTextInitializer
import com.m360.android.forum.ui.createpost.view.mentions.setMessage
import com.m360.android.forum.ui.createpost.view.suggestions.SuggestionsAdapter
import com.m360.android.forum.ui.forum.ForumFlowController
import com.m360.android.forum.ui.forum.view.adapter.ForumRecyclerAdapter
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import com.m360.android.forum.ui.grouppicker.view.GroupPickerActivity
import com.m360.android.media.ui.navigator.MediaViewerStarter
import com.m360.android.util.extensions.argument
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.forum.core.entity.Mention
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.core.entity.Reply
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.forum.ui.forum.model.ForumItemUiModel
import com.m360.mobile.forum.ui.forum.model.ForumNavigation
import com.m360.mobile.forum.ui.forum.model.ForumUiModel
import com.m360.mobile.forum.ui.forum.model.KeyboardEvent
import com.m360.mobile.forum.ui.forum.model.ReplySentEvent
import com.m360.mobile.forum.ui.forum.presenter.ForumPresenter
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.getRaws
import com.m360.mobile.util.toId
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ForumFragment : DaggerFragment(),
    SuggestionsAdapter.Listener,
    Popup.Listener,
    KoinComponent {

    companion object {
        /**
         * Opens the forum of a post collection. No replied post id is set, so presenterStart takes
         * its collection branch, which needs the id and type given here.
         */
        fun newInstancePlayerForum(
            activityId: String,
            type: PostCollectionType,
            courseId: String?,
            programId: String?,
            pathSessionId: String?
        ): ForumFragment {

            return newInstance(
                collectionId = activityId,
                collectionType = type,
                programId = programId,
                courseId = courseId,
                pathSessionId = pathSessionId,
                isRedirectionAllowed = false
            )
        }

        /**
         * Opens a single post, as from the news feed. The collection fields stay null, and
         * presenterStart starts from the post id.
         */
        fun newInstanceNewsFeed(
            postId: String,
            isReplyMode: Boolean
        ): ForumFragment {

            return newInstance(
                repliedPostId = postId,
                isToReply = isReplyMode,
                isRedirectionAllowed = true
            )
        }

        /**
         * The null defaults let each public factory set only its own fields. Every key is written
         * to the bundle, null values included. bundleOf accepts collectionType only if it is a
         * type a Bundle can hold; otherwise it throws.
         */
        private fun newInstance(
            collectionId: String? = null,
            collectionType: PostCollectionType? = null,
            programId: String? = null,
            courseId: String? = null,
            pathSessionId: String? = null,
            repliedPostId: String? = null,
            isToReply: Boolean = false,
            isRedirectionAllowed: Boolean
        ): ForumFragment {

            return ForumFragment().apply {

                val bundle = bundleOf(
                    KEY_POST_COLLECTION_ID to collectionId,
                    KEY_POST_COLLECTION_TYPE to collectionType,
                    KEY_PROGRAM_ID to programId,
                    KEY_COURSE_ID to courseId,
                    KEY_PATH_SESSION_ID to pathSessionId,
                    KEY_REPLIED_POST_ID to repliedPostId,
                    KEY_IS_TO_REPLY to isToReply,
                    KEY_IS_REDIRECTION_ALLOWED to isRedirectionAllowed
                )

                arguments = bundle
            }
        }

        /**
         * The keys are written in newInstance and read back by the argument delegates below, so
         * both sides must use the same constant.
         */
        private const val KEY_POST_COLLECTION_ID = "postCollectionId"
        private const val KEY_POST_COLLECTION_TYPE = "postCollectionType"
        private const val KEY_PROGRAM_ID = "programId"
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_PATH_SESSION_ID = "pathSessionId"
        private const val KEY_REPLIED_POST_ID = "repliedPostId"
        private const val KEY_IS_TO_REPLY = "isToReply"
        private const val KEY_IS_REDIRECTION_ALLOWED = "isRedirectionAllowed"

        /**
         * The group picker's answer arrives in onActivityResult and the bulk-message popup's
         * answer in onPopupResult; these codes tell each handler which answer it is getting.
         */
        private const val REQUEST_CODE_GROUP = 9876
        private const val REQUEST_CODE_BULK_MESSAGE = 9878

        @JvmField
        val EXTRA_FEED_ITEM_ID = "EXTRA_FEED_ITEM_ID"

        @JvmField
        val EXTRA_NEW_POST_COUNT = "EXTRA_NEW_POST_COUNT"

        /**
         * Delay in milliseconds before manageKeyboard focuses the text field and shows the
         * keyboard.
         */
        private const val DELAY_SHOW_KEYBOARD = 10L
    }

    /**
     * Each delegate reads its key from the arguments. A value is null when the factory stored
     * null, which is why the start code uses !! on the fields it needs.
     */
    private val postCollectionId by argument<String>(KEY_POST_COLLECTION_ID)
    private val postCollectionType by argument<PostCollectionType>(KEY_POST_COLLECTION_TYPE)
    private val programId by argument<String>(KEY_PROGRAM_ID)

    private val courseId by argument<String>(KEY_COURSE_ID)

    private val pathSessionId by argument<String>(KEY_PATH_SESSION_ID)

    private val repliedPostId by argument<String>(KEY_REPLIED_POST_ID)

    private val isRedirectionAllowed by argument<Boolean>(KEY_IS_REDIRECTION_ALLOWED)

    /**
     * Receives a CoroutineScope and asks Koin for a ForumPresenter, passing that scope as its
     * parameter.
     */
    private val presenterFactory: (CoroutineScope) -> ForumPresenter = {
        get { parametersOf(it) }
    }

    /**
     * A non-null repliedPostId selects single-post mode. For example, newInstanceNewsFeed("p1",
     * false) leads to start("p1".toId(), true). With no replied post id, the collection id and
     * type must be present, or !! throws. isRedirectionAllowed is set by both factories.
     */
    private val presenterStart: (ForumPresenter) -> Unit = {
        if (repliedPostId == null) {
            it.start(
                postCollectionId!!,
                postCollectionType!!,
                isRedirectionAllowed!!,
                courseId,
                programId,
                pathSessionId
            )
        } else {
            it.start(repliedPostId!!.toId(), isRedirectionAllowed!!)
        }
    }

    /**
     * startBinding ties the collectors to this fragment: uiModel goes to setUiModel, and the
     * reply-sent, keyboard and navigation flows go to their handlers. setUiModel and
     * manageKeyboard use binding, so these collectors must not run before onCreateView has
     * assigned it.
     */
    private val presenter by presenterInViewModel(presenterFactory, presenterStart).also {
        it.startBinding(
            this,
            { uiModel.collect(::setUiModel) },
            null,
            listOf(
                { replySentEvent.collect(::saveNewReplyCountToResult) },
                { keyboardEvent.collect(::manageKeyboard) },
                { navigation.collect(::navigate) }
            )
        )
    }

    @Inject
    lateinit var flowController: ForumFlowController

    @Inject
    lateinit var attachmentPicker: AttachmentPicker

    /**
     * Built once when the fragment is created and attached to each new RecyclerView in initViews.
     * Its callbacks reach the presenter through AdapterListener.
     */
    private val adapter: ForumRecyclerAdapter = ForumRecyclerAdapter(AdapterListener())

    private val suggestionAdapter: SuggestionsAdapter = SuggestionsAdapter(this)

    private val mediaContentRepository: MediaContentRepository by inject()

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ForumFragmentBinding

    /**
     * The same callback is passed to all four picker actions. A denial becomes a permission-denied
     * call on the presenter; a picked file has its path and name forwarded.
     */
    private val attachmentHandler: (AttachmentPicker.Result) -> Unit = { result ->
        when (result) {
            is AttachmentPicker.Result.Denied ->
                onPermissionDenied(result.permanently)
            is AttachmentPicker.Result.Picked ->
                onAttachmentPicked(result.attachmentFile)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = ForumFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews(view)
    }

    /**
     * Connects each view to the matching presenter call. Swiping to refresh and the error
     * placeholder's button both end in onRefreshForum.
     */
    private fun initViews(view: View) {

        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefreshForum()
        }

        binding.recyclerView.adapter = adapter

        binding.mentionSuggestionsView.adapter = suggestionAdapter
        binding.mentionSuggestionsView.addItemDecoration(
            VerticalMiddleDividerItemDecoration(view.context)
        )
        // Both callbacks ignore the uiModel they receive. The create-post content holds a single
        // nullable attachment, so the presenter needs no argument to know which one is meant.
        binding.attachmentView.setListener(object : AttachmentView.Listener {
            override fun onRemoveClick(uiModel: AttachmentUiModel) {
                presenter.onRemoveAttachment()
            }

            override fun onRetryClick(uiModel: AttachmentUiModel) {
                presenter.onRetryAttachmentUpload()
            }
        })
        // The button's visibility comes from isCloseReplyModeVisible in setContent.
        binding.closeReplyButton.setOnClickListener {
            presenter.onPostRequested()
        }

        initCreatePostBar()
    }

    /**
     * The bar starts hidden and in full mode; setContent shows it and sets its mode once content
     * arrives. The mentions initializer reports text changes and possible @-mentions to the
     * presenter. A chosen suggestion comes back through onSuggestionSelected.
     */
    private fun initCreatePostBar() {
        binding.createPostBar.visibility = View.GONE
        binding.createPostBar.setMode(CreatePostBar.Mode.FULL)
        binding.createPostBar.setOnTargetClickListener { presenter.onChangeGroup() }
        binding.createPostBar.setOnAddAttachmentClickListener { showAttachmentTypePicker() }
        binding.createPostBar.setOnPublishClickListener { presenter.onPublish() }
        binding.createPostBar.setOnReloadClickListener { presenter.refreshCreatePost() }
        MentionsEditTextInitializer().init(
            binding.createPostBar.contentEditText,
            object : MentionsEditTextInitializer.Listener {
                override fun onMessageChanged(message: CreatePostUiModel.Message) {
                    presenter.onMessageChanged(message)
                }

                override fun onPossibleMentionStarted(word: String) {
                    presenter.onPossibleMentionStarted(word)
                }

                override fun onMentionSuggestionHidden() {
                    presenter.onMentionSuggestionHidden()
                }
            }
        )
    }

    /**
     * Each of the three ForumUiModel states is fully redrawn by its own method.
     */
    private fun setUiModel(uiModel: ForumUiModel) {
        when (uiModel) {
            is ForumUiModel.Loading -> setLoading()
            is ForumUiModel.Error -> setError(uiModel)
            is ForumUiModel.Content -> setContent(uiModel)
        }
    }

    /**
     * Clears the list and hides both the placeholder and the create-post bar, leaving only the
     * refresh spinner.
     */
    private fun setLoading() {
        binding.swipeRefreshLayout.isRefreshing = true

        binding.placeholderView.visibility = View.GONE

        adapter.items = emptyList()
        binding.createPostBar.visibility = View.GONE
    }

    /**
     * The action listener is set again on every error, so the retry button always reloads the
     * forum through the presenter.
     */
    private fun setError(uiModel: ForumUiModel.Error) {

        binding.swipeRefreshLayout.isRefreshing = false

        binding.createPostBar.visibility = View.GONE

        adapter.items = emptyList()

        binding.placeholderView.bind(uiModel.error)
        binding.placeholderView.setOnActionButtonClickListener {
            presenter.onRefreshForum()
        }
        binding.placeholderView.visibility = View.VISIBLE
    }

    /**
     * The empty-state content is set on every Content model because setError binds an error into
     * the same placeholder view. The placeholder is shown only when the item list is empty. For
     * example, zero items show the empty-forum text while the create-post bar stays visible.
     */
    private fun setContent(uiModel: ForumUiModel.Content) {
        binding.placeholderView.setContent(
            PlaceholderViewUiModel(
                R.drawable.ic_placeholder_no_message,
                R.string.forum_empty_title,
                R.string.forum_empty_description
            )
        )
        val noItem = uiModel.items.isEmpty()

        binding.placeholderView.isVisible = noItem

        adapter.items = uiModel.items
        adapter.selectedPostId = uiModel.selectedPostId
        binding.swipeRefreshLayout.isRefreshing = uiModel.isLoading

        binding.createPostBar.visibility = View.VISIBLE
        binding.createPostBar.setHint(uiModel.createPostHint)
        binding.createPostBar.setMode(
            when (uiModel.createPostMode) {
                ForumUiModel.CreatePostMode.Full -> CreatePostBar.Mode.FULL
                ForumUiModel.CreatePostMode.Minified -> CreatePostBar.Mode.MINIFIED
            }
        )
        binding.closeReplyButton.isVisible = uiModel.isCloseReplyModeVisible

        // The toast appears each time a Content model carries a message. The presenter is told
        // right after, and a later model that still held the message would show it again.
        uiModel.postReportedMessage?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            presenter.onPostReportedMessageDisplayed()
        }

        setCreatePostUiModel(uiModel.createPost)
    }

    /**
     * Loading and Error only switch the bar's state; all other fields are filled only for Content.
     */
    private fun setCreatePostUiModel(uiModel: CreatePostUiModel) {
        when (uiModel) {
            is CreatePostUiModel.Content -> setCreatePostBarContent(uiModel)
            is CreatePostUiModel.Loading -> binding.createPostBar.state = CreatePostBar.State.LOADING
            is CreatePostUiModel.Error -> binding.createPostBar.state = CreatePostBar.State.ERROR
        }
    }

    /**
     * The message is written back into the text field, so the field always matches the presenter's
     * copy. The group prompt and bulk-message prompt are acted on here, so they run for every
     * Content model that carries them.
     */
    private fun setCreatePostBarContent(uiModel: CreatePostUiModel.Content) {
        binding.createPostBar.run {
            state = CreatePostBar.State.CONTENT
            setAuthorImage(uiModel.userImage)
            setTarget(uiModel.groupName)
            setPublishEnabled(uiModel.isPublishEnabled)
            setPublishing(uiModel.isLoading)
            setContentError(uiModel.error)
            contentEditText.setMessage(uiModel.message)
        }

        askForGroupIfNecessary(uiModel.groupSelectionPrompt)
        askBulkMessageConfirmationIfNeeded(uiModel.bulkMessagePrompt)

        // Hidden when there is no attachment. The view keeps its last model until a new attachment
        // arrives.
        binding.attachmentView.isVisible = uiModel.attachment != null
        uiModel.attachment?.let { binding.attachmentView.setUiModel(it) }

        // A null list hides the suggestions view. An empty non-null list keeps it visible with no
        // rows.
        binding.mentionSuggestionsView.isVisible = uiModel.mentionSuggestions != null
        suggestionAdapter.suggestions = uiModel.mentionSuggestions ?: emptyList()
    }

    /**
     * Does nothing when there is no prompt. Otherwise it converts the groups to PickableGroup with
     * raw ids, starts the picker in the current theme, and at once reports the preselected group
     * to the presenter. The user's real choice arrives later in onActivityResult. A prompt that
     * stayed in later models would start the picker again.
     */
    private fun askForGroupIfNecessary(groupSelectionPrompt: CreatePostUiModel.GroupSelectionPrompt?) {
        groupSelectionPrompt ?: return
        val pickableGroups = groupSelectionPrompt.groups.map {
            PickableGroup(it.id.raw, it.name)
        }
        startActivityForResult(
            GroupPickerActivity.createIntent(
                requireContext(),
                pickableGroups,
                groupSelectionPrompt.selectedGroupId,
                requireContext().resolveAttribute(R.attr.themeId).resourceId
            ),
            REQUEST_CODE_GROUP
        )
        presenter.onCreatePostGroupSelected(groupSelectionPrompt.selectedGroupId)
    }

    /**
     * Builds a confirm/cancel popup whose message includes the mention count.
     * REQUEST_CODE_BULK_MESSAGE routes the answer back to onPopupResult. Like the group prompt,
     * this runs for every Content model that carries the prompt.
     */
    private fun askBulkMessageConfirmationIfNeeded(bulkMessagePrompt: CreatePostUiModel.BulkMessagePrompt?) {
        bulkMessagePrompt ?: return
        val popupUIModel = PopupUiModel(
            R.drawable.ic_popup_info,
            getString(R.string.bulk_notify_alert_title),
            getString(
                R.string.bulk_notify_alert_message,
                bulkMessagePrompt.mentionCount
            ),
            R.string.bulk_notify_alert_confirm,
            R.string.cancel,
            false,
            true,
            REQUEST_CODE_BULK_MESSAGE
        )
        Popup.show(this, popupUIModel)
    }

    /**
     * A bottom sheet with four choices. Each choice starts one AttachmentPicker action with the
     * shared attachmentHandler and closes the sheet.
     */
    private fun showAttachmentTypePicker() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = ForumAttachmentDialogBinding.inflate(
            LayoutInflater.from(dialog.context)
        )
        dialog.setContentView(dialogBinding.root)
        dialogBinding.run {
            picture.setOnClickListener {
                attachmentPicker.takePhoto(attachmentHandler)
                dialog.dismiss()
            }
            video.setOnClickListener {
                attachmentPicker.recordVideo(attachmentHandler)
                dialog.dismiss()
            }
            gallery.setOnClickListener {
                attachmentPicker.pickGallery(attachmentHandler)
                dialog.dismiss()
            }
            file.setOnClickListener {
                attachmentPicker.pickFile(attachmentHandler)
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * Only the file path and file name reach the presenter.
     */
    private fun onAttachmentPicked(attachmentFile: AttachmentFile) {
        presenter.onAttachmentPicked(
            attachmentFile.filePath,
            attachmentFile.fileName
        )
    }

    /**
     * A permanent denial and a one-time denial lead to the same presenter call.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onPermissionDenied(isPermissionPermanentlyDenied: Boolean) {
        presenter.onAttachmentPermissionDenied()
    }

    override fun onSuggestionSelected(suggestion: CreatePostUiModel.MentionSuggestion) {
        presenter.onMentionSuggestionSelected(suggestion)
    }

    /**
     * Every activity result is passed to the attachment picker inside lifecycleScope. A group is
     * reported only for RESULT_OK with data present. On cancel, the presenter keeps the group that
     * askForGroupIfNecessary already sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        lifecycleScope.launch {
            attachmentPicker.onActivityResult(requestCode, resultCode, data)
        }

        if (requestCode == REQUEST_CODE_GROUP && resultCode == Activity.RESULT_OK && data != null) {
            presenter.onCreatePostGroupSelected(
                GroupPickerActivity.getSelectedGroupId(data)
            )
        }
    }

    /**
     * Request codes other than the bulk-message code are ignored. For that code, any result other
     * than 1 counts as a cancel.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CODE_BULK_MESSAGE ->
                // 1 means the popup was confirmed
                if (resultCode == 1) {
                    presenter.onBulkMessageConfirmed()
                } else {
                    presenter.onBulkMessageCancelled()
                }
        }
    }

    /**
     * Open waits DELAY_SHOW_KEYBOARD, then focuses the message field and asks for the soft
     * keyboard. If no InputMethodManager is available, nothing happens. Close hides the keyboard
     * using the field's window token.
     */
    private fun manageKeyboard(event: KeyboardEvent) {
        val editText = binding.createPostBar.contentEditText
        when (event) {
            KeyboardEvent.Open -> editText.postDelayed(DELAY_SHOW_KEYBOARD) {
                editText.requestFocus()
                editText.context.getSystemService<InputMethodManager>()
                    ?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            KeyboardEvent.Close -> editText.context.hideKeyboard(editText.windowToken)
        }
    }

    /**
     * Each event replaces the previous result, so the activity returns the latest reply count for
     * the replied post. If the fragment is not attached, activity is null and nothing is set.
     */
    private fun saveNewReplyCountToResult(replySentEvent: ReplySentEvent) {
        val result = Intent().apply {
            putExtra(EXTRA_FEED_ITEM_ID, replySentEvent.repliedPostId.raw)
            putExtra(EXTRA_NEW_POST_COUNT, replySentEvent.newReplyCount)
        }
        activity?.setResult(Activity.RESULT_OK, result)
    }

    /**
     * Ids are passed to the flow controller as raw strings. Opening media runs in lifecycleScope,
     * so it is cancelled if the fragment's lifecycle is destroyed first.
     */
    private fun navigate(navigation: ForumNavigation) {
        when (navigation) {
            is ForumNavigation.RouteToGroup ->
                flowController.routeToGroup(requireActivity(), navigation.groupId.raw)
            is ForumNavigation.RouteToUser ->
                flowController.routeToUser(requireActivity(), navigation.userId.raw)
            is ForumNavigation.RouteToUserList ->
                flowController.routeToUserList(
                    requireActivity(),
                    navigation.title,
                    navigation.subtitle,
                    navigation.userIds.getRaws()
                )
            is ForumNavigation.RouteToMedia -> {
                lifecycleScope.launch {
                    MediaViewerStarter(requireActivity(), mediaContentRepository).start(navigation.media)
                }
            }
        }
    }

    /**
     * Forwards each adapter event to the presenter. A user mention and a plain user click both end
     * in onUserSelected. Opening replies passes only the post id, while the next and previous
     * items are passed whole.
     */
    private inner class AdapterListener : ForumRecyclerAdapter.Listener {

        override fun onUserMentionClick(mention: Mention) {
            presenter.onUserSelected(mention.id)
        }

        override fun onGroupMentionClick(mention: Mention) {
            presenter.onGroupSelected(mention.id)
        }

        override fun onUserClick(userId: String) {
            presenter.onUserSelected(userId)
        }

        override fun onReplyClick(postId: Id<Post>) {
            presenter.onReplyRequested(postId)
        }

        override fun onPostLike(postId: Id<Post>) {
            presenter.onPostLike(postId)
        }

        override fun onPostUnlike(postId: Id<Post>) {
            presenter.onPostUnlike(postId)
        }

        override fun onLikeLongClick(likingUserIds: List<Id<User>>) {
            presenter.onLikingUsersSelected(likingUserIds)
        }

        override fun onMediaNeededForPost(postId: Id<Post>) {
            presenter.onMediaNeededForPost(postId)
        }

        override fun onMediaClick(mediaId: Id<Media>) {
            presenter.onOpenMedia(mediaId)
        }

        override fun onReportPostClick(postId: Id<Post>) {
            presenter.onPostReported(postId)
        }

        override fun onReportReplyClick(replyId: Id<Reply>) {
            presenter.onReplyReported(replyId)
        }

        override fun onReplyLike(replyId: Id<Reply>) {
            presenter.onReplyLike(replyId)
        }

        override fun onReplyUnlike(replyId: Id<Reply>) {
            presenter.onReplyUnlike(replyId)
        }

        override fun onMediaNeededForReply(replyId: Id<Reply>) {
            presenter.onMediaNeededForReply(replyId)
        }

        override fun onOpenRepliesClick(openReplies: ForumItemUiModel.OpenReplies) {
            presenter.onOpenRepliesOfPost(openReplies.postId)
        }

        override fun onOpenNextClick(nextReplies: ForumItemUiModel.CollapsedNextReplies) {
            presenter.onOpenNext(nextReplies)
        }

        override fun onOpenPreviousClick(previousReplies: ForumItemUiModel.CollapsedPreviousReplies) {
            presenter.onOpenPrevious(previousReplies)
        }

    }
}
