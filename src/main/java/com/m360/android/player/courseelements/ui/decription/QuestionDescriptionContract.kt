/*
 * Declares the contract for a question description screen: the presenter is started with an
 * optional rich-text description and media id and handles open and share actions, while the view
 * receives one of three UiModel states through setUiModel.
 */
package com.m360.android.player.courseelements.ui.decription

import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.ui.Image

interface QuestionDescriptionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
        fun showMediaIsNotDownloaded()
        fun onShareMedia()

    }

    interface Presenter {
        fun start(description: RichText?, mediaId: String?)
        fun onOpenMedia()
        fun onShareMedia()
    }

    sealed class UiModel {
        data class Content(
            val description: RichText?,
            val mediaPreview: MediaPreview? = null,
            val mediaImage: Image? = null,
            val embedMediaFrame: String? = null
        ) : UiModel()

        object Loading : UiModel()
        object Error : UiModel()
    }
}
