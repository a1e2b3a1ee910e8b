/*
 * Shows a video-pitch question and relays the user's actions to an injected presenter.
 * onCreateView inflates the binding; onViewCreated wires the click listeners and then starts the
 * presenter with the arguments from the bundle. The presenter pushes models back through
 * setUiModel, which fills the matching child of a ViewFlipper and flips to it. Attachment errors
 * appear as popups, while a permission denial reuses the error placeholder in place. Activity
 * results and the attachment view's remove and retry clicks are forwarded to the presenter.
 */
package com.m360.android.player.courseelements.ui.videopitch.question.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.m360.android.design.AttachmentView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementFragmentArgs
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.videopitch.question.VideoPitchQuestionContract
import com.m360.android.player.databinding.FragmentVideoPitchQuestionBinding
import com.m360.android.player.courseelements.ui.bongo.question.view.argument
import com.m360.android.util.extensions.flipView
import com.m360.mobile.design.AttachmentUiModel
import com.m360.mobile.player.analytics.VideoPitchAnalytics
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class VideoPitchQuestionFragment :
    DaggerFragment(),
    VideoPitchQuestionContract.View,
    AttachmentView.Listener {
    /**
     * DaggerFragment injects these fields during attach, so they are set before onCreateView runs.
     */
    @Inject
    lateinit var presenter: VideoPitchQuestionContract.Presenter

    @Inject
    lateinit var analytics: VideoPitchAnalytics

    /**
     * Read under the ARGS key, which newInstance writes into the fragment's arguments bundle.
     */
    private val args: CourseElementFragmentArgs by argument(ARGS)

    /**
     * Assigned in onCreateView; reading it earlier throws because it is an uninitialized lateinit.
     */
    private lateinit var binding: FragmentVideoPitchQuestionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVideoPitchQuestionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The presenter starts only after the binding and listeners exist, so models and error
        // callbacks it sends can use the views.
        startPresenter()
    }

    private fun startPresenter() {
        presenter.start(args.elementId, args.elementType, args.courseId, args.mode)
    }

    private fun initViews() {
        binding.videoCameraImageButton.setOnClickListener {
            presenter.onRecordVideo()
        }
        binding.paperClipImageButton.setOnClickListener {
            presenter.onAttachVideo()
        }
        // The fragment is the listener, so remove and retry clicks come back through onRemoveClick
        // and onRetryClick.
        binding.attachmentView.setListener(this)
        binding.sendButton.setOnClickListener {
            presenter.onSendAnswer()
        }
    }

    override fun setUiModel(uiModel: VideoPitchQuestionContract.UiModel) {
        // Each branch fills its own child before returning it for flipping; Loading needs no
        // setup.
        val viewToDisplay =
            when (uiModel) {
                VideoPitchQuestionContract.UiModel.Loading -> binding.loader.loader
                is VideoPitchQuestionContract.UiModel.Content -> {
                    setContent(uiModel)
                    binding.questionContent
                }
                is VideoPitchQuestionContract.UiModel.Unavailable -> {
                    setUnavailable(uiModel)
                    binding.questionUnavailable
                }
                is VideoPitchQuestionContract.UiModel.Error -> {
                    setError(uiModel)
                    binding.errorPlaceholder
                }
            }
        binding.viewFlipper.flipView(viewToDisplay)
    }

    private fun setContent(uiModel: VideoPitchQuestionContract.UiModel.Content) {
        binding.questionView.setText(uiModel.question)
        // The listener's !! depends on this button being hidden whenever descriptionAndMedia is
        // null.
        binding.descriptionMediaButton.isVisible = uiModel.descriptionAndMedia != null
        binding.descriptionMediaButton.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        binding.sendButton.isVisible = uiModel.isSendAnswerAvailable
        // Alpha only fades these buttons; whether they are enabled comes from canEditAnswer in
        // setAnswerEditEnabled. Example: with an attachment and editing allowed, they sit at 0.2
        // alpha but still take clicks.
        for (button in listOf(binding.paperClipImageButton, binding.videoCameraImageButton)) {
            button.alpha =
                if (uiModel.isRecordButtonsAvailable) {
                    1f
                } else {
                    DISABLED_BUTTONS_ALPHA
                }
        }
        // The error text view is shown only while recordError is non-null.
        binding.attachmentErrorView.isVisible = uiModel.recordError != null
        binding.attachmentErrorView.setText(uiModel.recordError)

        setAttachmentUiModel(uiModel.attachmentUiModel)
        setAnswerEditEnabled(binding, uiModel.canEditAnswer)
    }

    private fun showDescriptionAndMediaDialog(descriptionAndMedia: QuestionDescriptionAndMedia) {
        QuestionDescriptionDialog.newInstance(descriptionAndMedia).show(parentFragmentManager, null)
    }

    private fun setUnavailable(uiModel: VideoPitchQuestionContract.UiModel.Unavailable) {
        binding.questionViewUnavailable.setText(uiModel.question)
        binding.descriptionMediaButtonUnavailable.isVisible = uiModel.descriptionAndMedia != null
        binding.descriptionMediaButtonUnavailable.setOnClickListener {
            showDescriptionAndMediaDialog(uiModel.descriptionAndMedia!!)
        }
        binding.sendButton.isVisible = true
    }

    private fun setAttachmentUiModel(uiModel: AttachmentUiModel?) {
        // Without a model the view is only hidden, not cleared, so it keeps its previous content.
        uiModel?.let {
            binding.attachmentView.setUiModel(it)
        }
        binding.attachmentView.isVisible = uiModel != null
    }

    /**
     * The binding is passed in explicitly and shadows the field of the same name.
     */
    private fun setAnswerEditEnabled(
        binding: FragmentVideoPitchQuestionBinding,
        enable: Boolean,
    ) {
        listOf(binding.paperClipImageButton, binding.videoCameraImageButton, binding.attachmentView)
            .forEach {
                it.isEnabled = enable
            }
    }

    private fun setError(uiModel: VideoPitchQuestionContract.UiModel.Error) {
        binding.errorPlaceholder.setContent(uiModel.placeholderContent)
        // Hidden here because Content or Unavailable may have made the send button visible
        // earlier.
        binding.sendButton.isVisible = false
    }

    override fun showAttachmentError() {
        popAttachmentError(getString(R.string.video_pitch_attachment_error_message))
    }

    override fun showVideoTooShortError() {
        popAttachmentError(getString(R.string.video_pitch_attachment_error_message_video_too_short))
    }

    override fun showVideoTooLongError() {
        popAttachmentError(getString(R.string.video_pitch_attachment_error_message_video_too_long))
    }

    /**
     * All three attachment errors share the same icon and title; only the description differs.
     */
    private fun popAttachmentError(description: String) {
        Popup.safeShow(
            targetFragment = this@VideoPitchQuestionFragment,
            model =
                PopupUiModel(
                    iconResourceId = com.m360.android.design.R.drawable.ic_popup_error,
                    title = getString(R.string.video_pitch_attachment_error_title),
                    description = description,
                ),
        )
    }

    /**
     * Unlike the Error model, this leaves the ViewFlipper alone: it toggles the placeholder's
     * visibility directly and removes both capture buttons from the layout.
     */
    override fun showPermissionDenied(shouldShowSettingsButton: Boolean) {
        binding.errorPlaceholder.setContent(
            PlaceholderViewUiModel(
                icon = R.drawable.ic_video_pitch_permission_error,
                title = R.string.video_pitch_permission_error_title,
                description = R.string.video_pitch_permission_error_description,
                actionText =
                    if (shouldShowSettingsButton) {
                        R.string.action_settings
                    } else {
                        R.string.retry
                    },
                onActionClick = getPermissionErrorAction(shouldShowSettingsButton),
            ),
        )

        binding.errorPlaceholder.isVisible = true
        binding.videoCameraImageButton.isGone = true
        binding.paperClipImageButton.isGone = true
    }

    /**
     * Retry calls no presenter method; it only undoes the visibility changes made by
     * showPermissionDenied.
     */
    private fun getPermissionErrorAction(shouldShowSettingsButton: Boolean): View.OnClickListener =
        if (shouldShowSettingsButton) {
            View.OnClickListener { showSettings() }
        } else {
            View.OnClickListener { hidePermissionDenied() }
        }

    private fun hidePermissionDenied() {
        binding.errorPlaceholder.isGone = true
        binding.videoCameraImageButton.isVisible = true
        binding.paperClipImageButton.isVisible = true
    }

    private fun showSettings() {
        // The package URI points the app-details settings screen at this app.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        // NEW_TASK opens the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    // region Activity results

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded with its raw codes, so the presenter decides which requests it
        // handles.
        presenter.onAttachmentPickResult(requestCode, resultCode, data)
    }

    // endregion

    // region AttachmentView.Listener

    override fun onRemoveClick(uiModel: AttachmentUiModel) {
        // The clicked model is not passed on; the presenter receives only the event.
        presenter.onAttachmentRemoved()
    }

    override fun onRetryClick(uiModel: AttachmentUiModel) {
        presenter.onAttachmentRetry()
    }

    // endregion

    companion object {
        private const val ARGS = "args"
        /**
         * Alpha given to the record and attach buttons once an attachment exists.
         */
        private const val DISABLED_BUTTONS_ALPHA = 0.2f

        /**
         * Stores the args under ARGS, where the args delegate reads them.
         */
        fun newInstance(args: CourseElementFragmentArgs): VideoPitchQuestionFragment {
            val fragment = VideoPitchQuestionFragment()
            fragment.arguments = bundleOf(ARGS to args)
            return fragment
        }
    }
}
