/*
 * Sets the contract between a sheet screen's view and its presenter: the presenter pushes one of
 * three UiModel states to the view, and the view forwards next, open-media, share-media and
 * share-PDF actions to a presenter that also extends the shared course element presenter.
 */
package com.m360.android.player.courseelements.ui.sheet

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.ui.Image

interface SheetContract {

    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
        /**
         * All fields except the two flags are nullable, so a view must cope with a missing title,
         * text or media.
         */
        data class Content(
            val title: String?,
            val content: RichText?,
            val mediaPreview: MediaPreview?,
            val mediaImage: Image?,
            val mediaEmbedFrame: String?,
            val showsSharePdfButton: Boolean,
            val isNextEnabled: Boolean,
        ) : UiModel()
    }

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        fun onNext()
        fun onOpenMedia()
        fun onShareMedia()
        fun onSharePdf()
    }
}
