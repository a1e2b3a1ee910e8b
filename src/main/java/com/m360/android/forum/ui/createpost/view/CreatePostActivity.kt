/*
 * Runs the screen where a user writes and publishes a forum post into a group, a user's feed or a
 * program session. The companion builds launch intents that carry the collection type and target
 * id. It also builds result intents that carry the published post id, plus the group name when the
 * post was pinned. A presenter is created lazily and started with parameters read from those
 * extras. Its UI model flow drives the loading, content and error states, and its navigation flow
 * ends the screen. User actions, attachment picks, group picker results and popup answers all go
 * back to the presenter, and the next UI model reflects them.
 */
package com.m360.android.forum.ui.createpost.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.m360.android.attachments.AttachmentFile
import com.m360.android.attachments.AttachmentPicker
import com.m360.android.design.AttachmentView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.VerticalMiddleDividerItemDecoration
import com.m360.android.forum.R
import com.m360.android.forum.databinding.CreatePostActivityBinding
import com.m360.android.forum.ui.createpost.view.mentions.MentionsEditTextInitializer
import com.m360.android.forum.ui.createpost.view.mentions.setMessage
import com.m360.android.forum.ui.createpost.view.suggestions.SuggestionsAdapter
import com.m360.android.forum.ui.grouppicker.model.PickableGroup
import com.m360.android.forum.ui.grouppicker.view.GroupPickerActivity
import com.m360.android.util.extensions.extra
import com.m360.android.util.extensions.extraOrNull
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.extensions.requestFocusWithKeyboard
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.forum.core.entity.Post
import com.m360.mobile.forum.core.entity.PostCollectionType
import com.m360.mobile.forum.ui.createpost.model.CreatePostNavigation
import com.m360.mobile.forum.ui.createpost.model.CreatePostParams
import com.m360.mobile.forum.ui.createpost.model.CreatePostUiModel
import com.m360.mobile.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.mobile.util.Id
import com.m360.mobile.util.ui.setImage
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Implements SuggestionsAdapter.Listener through onSuggestionSelected, Popup.Listener through
 * onPopupResult, and KoinComponent so that get can build the presenter.
 */
class CreatePostActivity : DaggerAppCompatActivity(),
    SuggestionsAdapter.Listener, Popup.Listener, KoinComponent {
    companion object {
        /**
         * These keys are shared by the intent builders below and by the lazy fields that read them
         * back, so a renamed key must change in both places.
         */
        private const val EXTRA_COLLECTION_TYPE = "collectionType"
        private const val EXTRA_TARGET_ID = "targetId"
        private const val EXTRA_CONTEXT_PROGRAM_ID = "contextProgramId"
        private const val EXTRA_POST_ID = "postId"
        private const val EXTRA_GROUP_NAME = "groupName"
        /**
         * Three distinct request codes: the group picker result comes back through
         * onActivityResult, and the two popup codes come back through onPopupResult.
         */
        private const val REQUEST_CODE_GROUP = 9876
        private const val REQUEST_CODE_UNPIN = 9877
        private const val REQUEST_CODE_BULK_MESSAGE = 9878

        /**
         * The time in milliseconds between showing the published view and finishing the activity,
         * so 2000 means two seconds.
         */
        internal const val FINISHED_DELAY = 2000L

        /**
         * The main feed uses the Groups type with a null target, so no particular group is
         * preselected from the extras.
         */
        fun createIntentForMainFeed(context: Context): Intent {
            return createIntent(context, PostCollectionType.Groups, null)
        }

        fun createIntentForUser(context: Context, userId: String): Intent {
            return createIntent(context, PostCollectionType.Users, userId)
        }

        fun createIntentForGroup(context: Context, groupId: String): Intent {
            return createIntent(context, PostCollectionType.Groups, groupId)
        }

        /**
         * The program id is stored twice, as the target id and as the context program id, and the
         * presenter receives the second as programId.
         */
        fun createIntentForProgram(context: Context, programId: String): Intent {
            return createIntent(context, PostCollectionType.ProgramSession, programId)
                .putExtra(EXTRA_CONTEXT_PROGRAM_ID, programId)
        }

        /**
         * targetId may be null; it is read back with extraOrNull, while the collection type is
         * read with the non-null accessor.
         */
        private fun createIntent(context: Context, collectionType: PostCollectionType, targetId: String?): Intent {
            return Intent(context, CreatePostActivity::class.java)
                .putExtra(EXTRA_COLLECTION_TYPE, collectionType)
                .putExtra(EXTRA_TARGET_ID, targetId)
        }

        /**
         * Used for a post published without a pin, so the result carries only the post id.
         */
        internal fun createResultIntent(postId: Id<Post>): Intent {
            return Intent().putExtra(EXTRA_POST_ID, postId.raw)
        }

        /**
         * The pinned variant adds the group name; for a result built by createResultIntent,
         * getPinnedResult returns null.
         */
        internal fun createPinnedResultIntent(postId: Id<Post>, groupName: String): Intent {
            return Intent()
                .putExtra(EXTRA_POST_ID, postId.raw)
                .putExtra(EXTRA_GROUP_NAME, groupName)
        }

        /**
         * The !! throws if the intent has no post id, but both result builders always set one.
         */
        fun getResultPostId(data: Intent) = data.getStringExtra(EXTRA_POST_ID)!!
        fun getPinnedResult(data: Intent) = data.getStringExtra(EXTRA_GROUP_NAME)
    }

    /**
     * Filled by Dagger injection and used for the camera, video, gallery and file picks, and for
     * forwarding activity results.
     */
    @Inject
    lateinit var attachmentPicker: AttachmentPicker
    private lateinit var binding: CreatePostActivityBinding
    /**
     * LazyThreadSafetyMode.NONE skips locking because these fields are read only from the main
     * thread, first when the presenter starts.
     */
    private val collectionType by lazy(LazyThreadSafetyMode.NONE) { extra<PostCollectionType>(EXTRA_COLLECTION_TYPE) }
    private val targetId by lazy(LazyThreadSafetyMode.NONE) { extraOrNull<String>(EXTRA_TARGET_ID) }
    private val contextProgramId by lazy(LazyThreadSafetyMode.NONE) {
        extraOrNull<String>(EXTRA_CONTEXT_PROGRAM_ID)
    }

    /**
     * The presenter is built through Koin with the ViewModel scope as its parameter and started
     * once with the extras. startBinding ties both flows to this activity's lifecycle, and
     * collectLatest drops an unfinished render or navigation when a newer value arrives.
     */
    private val presenter: CreatePostPresenter by presenterInViewModel(
        createPresenter = { scope -> get<CreatePostPresenter> { parametersOf(scope) } },
        startPresenter = {
            start(CreatePostParams(collectionType, targetId, programId = contextProgramId))
        }
    ).also { lazyPresenter ->
        lazyPresenter.startBinding(
            viewLifecycleOwner = this,
            bindUiModel = { uiModel.collectLatest { uiModel -> setUiModel(uiModel) } },
            bindNavigation = { navigation.collectLatest { navigation -> navigate(navigation) } },
            errorViews = emptyList()
        )
    }

    /**
     * One handler is shared by all four picker actions, so a photo, video, gallery item or file
     * all end in the same two presenter calls.
     */
    private val attachmentHandler: (AttachmentPicker.Result) -> Unit = { result ->
        when (result) {
            is AttachmentPicker.Result.Denied -> onPermissionDenied(result.permanently)
            is AttachmentPicker.Result.Picked -> onAttachmentPicked(result.attachmentFile)
        }
    }
    /**
     * Passing this activity as listener routes taps on a suggestion to onSuggestionSelected.
     */
    private val suggestionsAdapter = SuggestionsAdapter(this)

    /**
     * binding must be assigned before initViews, because every listener setup below reads it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreatePostActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        binding.backButton.setOnClickListener { finish() }
        initContentView()
        binding.groupView.setOnClickListener { presenter.onChangeGroup() }
        // Photo and video go straight to the picker, while files first open a bottom sheet that
        // offers gallery or file.
        binding.addPictureButton.setOnClickListener { attachmentPicker.takePhoto(attachmentHandler) }
        binding.addVideoButton.setOnClickListener { attachmentPicker.recordVideo(attachmentHandler) }
        binding.addFileButton.setOnClickListener { showFileAttachmentDialog() }
        // Removing and retrying act on the single current attachment, so the clicked uiModel is
        // not passed on.
        binding.attachmentView.setListener(object : AttachmentView.Listener {
            override fun onRemoveClick(uiModel: AttachmentUiModel) {
                presenter.onRemoveAttachment()
            }

            override fun onRetryClick(uiModel: AttachmentUiModel) {
                presenter.onRetryAttachmentUpload()
            }
        })
        binding.mentionSuggestionsView.let {
            it.adapter = suggestionsAdapter
            it.addItemDecoration(VerticalMiddleDividerItemDecoration(context = this))
        }
        // This also fires when setContent unchecks the box in code, so the presenter then receives
        // onPinChoice(false).
        binding.pinCheckBox.setOnCheckedChangeListener { _, isChecked -> presenter.onPinChoice(isChecked) }
        binding.errorPlaceholderView.setOnActionButtonClickListener { presenter.refresh() }
        binding.publishButton.setOnClickListener { presenter.onPublishPost() }
        // Scrolls back to the message view whenever the scroll view's vertical bounds change,
        // e.g. when the keyboard is shown or hidden.
        binding.scrollView.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if (bottom != oldBottom || top != oldTop) {
                    // top is measured relative to the scroll view's child, so this scrolls the
                    // message field to the top of the visible area.
                    binding.scrollView.scrollTo(0, binding.messageView.top)
                }
            }
    }

    private fun initContentView() {
        // The edit text reports text changes, a possible mention word and the hiding of
        // suggestions; the presenter answers with new mention suggestions in the UI model.
        MentionsEditTextInitializer().init(
            binding.messageView,
            object : MentionsEditTextInitializer.Listener {
                override fun onMessageChanged(message: CreatePostUiModel.Message) = presenter.onMessageChanged(message)
                override fun onPossibleMentionStarted(word: String) = presenter.onPossibleMentionStarted(word)
                override fun onMentionSuggestionHidden() = presenter.onMentionSuggestionHidden()
            }
        )
    }

    override fun onSuggestionSelected(suggestion: CreatePostUiModel.MentionSuggestion) {
        presenter.onMentionSuggestionSelected(suggestion)
    }

    private fun setUiModel(uiModel: CreatePostUiModel) {
        when (uiModel) {
            is CreatePostUiModel.Loading -> showLoading()
            is CreatePostUiModel.Content -> setContent(uiModel)
            is CreatePostUiModel.Error -> showError()
        }
    }

    /**
     * Only the loading view stays visible.
     */
    private fun showLoading() {
        binding.loadingView.isVisible = true
        binding.errorView.isVisible = false
        binding.contentLayout.isVisible = false
    }

    /**
     * The same errorView serves two uses: showError shows it alone, while here it is hidden first
     * and then shown only when the content carries an inline error.
     */
    private fun setContent(uiModel: CreatePostUiModel.Content) {
        binding.loadingView.isVisible = false
        binding.errorView.isVisible = false
        binding.contentLayout.isVisible = true

        binding.userImageView.setImage(uiModel.userImage)
        binding.groupView.setText(uiModel.groupName)
        // A null suggestion list hides the list and empties the adapter; an empty but non-null
        // list keeps the list visible with no rows.
        binding.mentionSuggestionsView.isVisible = uiModel.mentionSuggestions != null
        suggestionsAdapter.suggestions = uiModel.mentionSuggestions ?: emptyList()
        binding.attachmentView.isVisible = uiModel.attachment != null
        uiModel.attachment?.let { binding.attachmentView.setUiModel(it) }
        binding.errorView.isVisible = uiModel.error != null
        binding.errorView.setText(uiModel.error)
        // The message is set again and focus with the keyboard is requested again on every Content
        // render, not only the first.
        binding.messageView.setMessage(uiModel.message)
        binding.messageView.requestFocusWithKeyboard()
        binding.publishButton.isEnabled = uiModel.isPublishEnabled
        // The button label switches to publishing while isLoading is true, independently of
        // isPublishEnabled.
        binding.publishButton.setText(if (uiModel.isLoading) R.string.publishing else R.string.publish)
        // Both prompts are acted on each time a Content model carries them, so a prompt still
        // present in a later model opens its screen or popup again.
        askForGroupIfNecessary(uiModel.groupSelectionPrompt)
        askConfirmationIfNeeded(uiModel)
        binding.pinView.isVisible = uiModel.isPinEnabled
        // Hiding the pin option also clears the box, which reaches the presenter as
        // onPinChoice(false) through the listener.
        if (!uiModel.isPinEnabled) {
            binding.pinCheckBox.isChecked = false
        }
    }

    private fun showError() {
        binding.loadingView.isVisible = false
        binding.errorView.isVisible = true
        binding.contentLayout.isVisible = false
    }

    /**
     * findViewById returns null if the layout lacks that id, and then that option gets no
     * listener. Each option starts its pick first and then dismisses the sheet.
     */
    private fun showFileAttachmentDialog() {
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(R.layout.view_create_post_attachment_dialog)
        dialog.findViewById<View>(R.id.gallery)?.setOnClickListener {
            attachmentPicker.pickGallery(attachmentHandler)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.file)?.setOnClickListener { _ ->
            attachmentPicker.pickFile(attachmentHandler)
            dialog.dismiss()
        }
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
    }

    /**
     * The preselected id is reported to the presenter right away, before the picker returns. A
     * later OK result from the picker calls onGroupChanged again with the chosen id.
     */
    private fun askForGroupIfNecessary(groupSelectionPrompt: CreatePostUiModel.GroupSelectionPrompt?) {
        if (groupSelectionPrompt == null) return
        val groups = groupSelectionPrompt.groups.map { group -> PickableGroup(group.id.raw, group.name) }
        val preSelectedId = groupSelectionPrompt.selectedGroupId
        startActivityForResult(GroupPickerActivity.createIntent(this, groups, preSelectedId), REQUEST_CODE_GROUP)
        presenter.onGroupChanged(preSelectedId)
    }

    private fun onAttachmentPicked(attachmentFile: AttachmentFile) {
        presenter.onAttachmentPicked(attachmentFile.filePath, attachmentFile.fileName)
    }

    /**
     * Permanent and one-time denials are handled the same way, since the flag is not passed on.
     */
    private fun onPermissionDenied(@Suppress("UNUSED_PARAMETER") isPermissionPermanentlyDenied: Boolean) {
        presenter.onAttachmentPermissionDenied()
    }

    /**
     * The bulk message prompt wins: when both prompts are present, only the bulk confirmation is
     * shown in this render.
     */
    private fun askConfirmationIfNeeded(uiModel: CreatePostUiModel.Content) {
        val bulkMessagePrompt = uiModel.bulkMessagePrompt
        val pinReplacementPrompt = uiModel.pinReplacementPrompt
        if (bulkMessagePrompt != null) askBulkMessageConfirmation(bulkMessagePrompt)
        else if (pinReplacementPrompt != null) askPinReplacementConfirmation(pinReplacementPrompt)
    }

    private fun askBulkMessageConfirmation(bulkMessagePrompt: CreatePostUiModel.BulkMessagePrompt) {
        Popup.show(
            this,
            PopupUiModel(
                iconResourceId = R.drawable.ic_popup_info,
                title = getString(R.string.bulk_notify_alert_title),
                description = getString(R.string.bulk_notify_alert_message, bulkMessagePrompt.mentionCount),
                positiveActionNameResourceId = R.string.bulk_notify_alert_confirm,
                negativeActionNameResourceId = R.string.cancel,
                requestCode = REQUEST_CODE_BULK_MESSAGE
            )
        )
    }

    private fun askPinReplacementConfirmation(pinReplacementPrompt: CreatePostUiModel.PinReplacementPrompt) {
        Popup.show(
            this,
            PopupUiModel(
                iconResourceId = R.drawable.ic_pin,
                title = getString(R.string.post_replace_existing_pinned_post, pinReplacementPrompt.groupName),
                description = getString(R.string.post_replace_pinned_already_exists),
                positiveActionNameResourceId = R.string.post_replace_confirm,
                negativeActionNameResourceId = R.string.cancel,
                requestCode = REQUEST_CODE_UNPIN
            )
        )
    }

    /**
     * Only result code 1 confirms. Every other code cancels, and request codes other than these
     * two are ignored.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            REQUEST_CODE_UNPIN -> {
                if (resultCode == 1) presenter.onPinReplacementConfirmed()
                else presenter.onPinReplacementCancelled()
            }
            REQUEST_CODE_BULK_MESSAGE -> {
                if (resultCode == 1) presenter.onBulkMessageConfirmed()
                else presenter.onBulkMessageCancelled()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is handed to the attachment picker in a coroutine, which then calls
        // attachmentHandler for its own picks.
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch {
            attachmentPicker.onActivityResult(requestCode, resultCode, data)
        }
        // A cancelled picker or missing data leaves the group that askForGroupIfNecessary already
        // reported as preselected.
        if (requestCode == REQUEST_CODE_GROUP && resultCode == RESULT_OK && data != null) {
            val newGroupId = GroupPickerActivity.getSelectedGroupId(data)
            presenter.onGroupChanged(newGroupId)
        }
    }

    /**
     * This screen handles only post publishing; a ReplyPublished navigation throws
     * UnsupportedOperationException.
     */
    private fun navigate(navigation: CreatePostNavigation) = when (navigation) {
        is CreatePostNavigation.PostPublished -> setPostPublished(navigation)
        is CreatePostNavigation.ReplyPublished -> throw UnsupportedOperationException() /* Not supported. */
    }

    /**
     * Hides the keyboard and fades the published view in from alpha 0 to 1. It then sets the
     * result before waiting FINISHED_DELAY and finishing. Because the result is set first, leaving
     * during the wait still returns it. If the activity is destroyed sooner, lifecycleScope
     * cancels the job and finish is skipped. The returned Job only gives navigate's when
     * expression a value.
     */
    private fun setPostPublished(navigation: CreatePostNavigation.PostPublished): Job {
        hideKeyboard(currentFocus?.windowToken)
        binding.publishedView.apply {
            alpha = 0F
            isVisible = true
            animate().alpha(1F).start()
        }
        return lifecycleScope.launch {
            val resultIntent = if (navigation.isPinned) {
                createPinnedResultIntent(navigation.postId, navigation.groupName)
            } else {
                createResultIntent(navigation.postId)
            }
            setResult(RESULT_OK, resultIntent)
            delay(FINISHED_DELAY)
            finish()
        }
    }
}
