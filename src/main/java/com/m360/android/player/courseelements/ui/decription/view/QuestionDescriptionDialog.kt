/*
 * Opens a dialog for a question's description and linked media. newInstance flattens the
 * description and the media id into arguments. onViewCreated rebuilds a RichText from them and
 * starts the presenter, which answers through setUiModel and showMediaIsNotDownloaded. Taps on the
 * image, and the preview's open and share actions, go back to the presenter. Injection happens in
 * onAttach, so the injected fields exist before any view is created.
 */
package com.m360.android.player.courseelements.ui.decription.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.m360.android.media.ui.mediapreview.view.MediaPreviewView
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.decription.QuestionDescriptionContract
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter
import com.m360.android.player.databinding.QuestionDescriptionDialogBinding
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextView
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.ui.setImage
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The description of a question and its linked media, which opens in a viewer or is shared.
 */
class QuestionDescriptionDialog : DialogFragment(), QuestionDescriptionContract.View {

    @Inject
    lateinit var richTextViewOnClickListener: RichTextView.OnClickListener

    @Inject
    lateinit var richTextUiModelMapper: RichTextUiModelMapper

    @Inject
    lateinit var presenter: QuestionDescriptionPresenter

    private lateinit var binding: QuestionDescriptionDialogBinding

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, so the presenter and the rich text helpers are ready by
        // onCreateView.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuestionDescriptionDialogBinding.inflate(inflater, container, false)
        // The click listener is in place before setUiModel assigns any rich text.
        binding.descriptionView.onClickListener = richTextViewOnClickListener
        binding.mediaImage.setOnClickListener { presenter.onOpenMedia() }
        binding.mediaPreview.listener = object : MediaPreviewView.Listener {
            override fun onMediaSelection() = presenter.onOpenMedia()
            override fun onShareMedia() = presenter.onShareMedia()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Without a body there is no description at all, whatever the base URL and token hold.
        val description = arguments.getString(KEY_BODY)?.let {
            // A missing base URL becomes an empty string, while a missing token stays null.
            RichText(arguments.getString(KEY_BASE_URL).orEmpty(), it, arguments.getString(KEY_TOKEN))
        }
        // A null media id is passed on as is, so the presenter decides what a description without
        // media shows.
        presenter.start(description, arguments.getString(KEY_MEDIA_ID))
    }

    override fun setUiModel(uiModel: QuestionDescriptionContract.UiModel) {
        // Every visibility follows from the model kind; for Loading and Error, content is null, so
        // all content views are hidden.
        binding.loader.isVisible = uiModel is QuestionDescriptionContract.UiModel.Loading
        binding.errorView.isVisible = uiModel is QuestionDescriptionContract.UiModel.Error
        val content = uiModel as? QuestionDescriptionContract.UiModel.Content
        binding.descriptionView.isVisible = content?.description != null
        binding.descriptionView.richText = content?.description
        binding.mediaPreview.isVisible = content?.mediaPreview != null
        content?.mediaPreview?.let { binding.mediaPreview.setMediaPreview(it) }
        // The image view also shows for an embed frame, while setImage receives only mediaImage,
        // which may be null in that case.
        binding.mediaImage.isVisible = content?.mediaImage != null || content?.embedMediaFrame != null
        binding.mediaImage.setImage(content?.mediaImage)
    }

    override fun showMediaIsNotDownloaded() {
        Toast.makeText(requireContext(), R.string.media_not_downloaded, Toast.LENGTH_SHORT).show()
    }

    /**
     * Routes to the same presenter call as the preview's share action.
     */
    override fun onShareMedia() {
        presenter.onShareMedia()
    }

    companion object {
        private const val KEY_BODY = "body"
        private const val KEY_BASE_URL = "baseUrl"
        private const val KEY_TOKEN = "token"
        private const val KEY_MEDIA_ID = "mediaId"

        /**
         * Every key is written even when null, and onViewCreated reads each one back with
         * getString, so a null description gives no body and therefore no RichText.
         */
        fun newInstance(descriptionAndMedia: QuestionDescriptionAndMedia) = QuestionDescriptionDialog().apply {
            arguments = bundleOf(
                KEY_BODY to descriptionAndMedia.description?.body,
                KEY_BASE_URL to descriptionAndMedia.description?.baseUrl,
                KEY_TOKEN to descriptionAndMedia.description?.accessToken,
                KEY_MEDIA_ID to descriptionAndMedia.mediaId,
            )
        }
    }
}
