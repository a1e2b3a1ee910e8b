/*
 * Defines the media screen contract: a view that receives one UiModel at a time, a presenter that
 * extends the course-element presenter with share, open and next actions, and the loading, error
 * and content states it can render.
 */
package com.m360.android.player.courseelements.ui.media

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.util.ui.Image

interface MediaContract {
    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter {
        fun onShareMedia()
        fun onOpenMedia()
        fun onNext()
    }

    /**
     * Sealed, so a `when` expression over UiModel must cover Loading, Error and Content to
     * compile.
     */
    sealed class UiModel {
        object Loading : UiModel()
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
        data class Content(
            val title: String?,
            val mediaPreview: MediaPreview,
            val embedMediaFrame: String?,
            val image: Image?,
            val isNextEnabled: Boolean,
        ) : UiModel()
    }
}
