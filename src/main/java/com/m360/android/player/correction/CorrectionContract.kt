/*
 * Declares the MVP contract of the correction page. The presenter is started with a course element
 * id, later asked to move on, and pushes one UiModel at a time to the view. A page is loading,
 * showing content, or showing an error placeholder.
 */
package com.m360.android.player.correction

import androidx.annotation.ColorRes
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.richtext.RichText

/**
 * The correction page of an answered question: its verdict title, in the verdict's colour, over
 * the question kind's own correction body.
 */
interface CorrectionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    /**
     * start stores the element id that onNext later hands on, so start must be called first.
     */
    interface Presenter {
        fun start(courseElementId: String)
        fun onNext()
    }

    /** The correction of one question kind, drawn by that kind's correction view. */
    interface BodyUiModel

    sealed class UiModel {
        object Loading : UiModel()

        data class Content(
            @param:ColorRes val titleColorId: Int,
            val title: String,
            val text: RichText,
            /** Null for the kinds that have no correction body. */
            val body: BodyUiModel?,
        ) : UiModel()

        /**
         * The placeholder arrives fully built, including its retry action.
         */
        data class Error(val placeholderContent: PlaceholderViewUiModel) : UiModel()
    }
}
