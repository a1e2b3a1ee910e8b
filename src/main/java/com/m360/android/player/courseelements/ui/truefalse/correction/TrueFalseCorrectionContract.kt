/*
 * Declares the contract between the true/false correction mapper and its view: the view receives
 * one UiModel holding the question text and resource IDs.
 */
package com.m360.android.player.courseelements.ui.truefalse.correction

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.m360.android.player.correction.CorrectionContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

internal interface TrueFalseCorrectionContract {

    interface View {
        fun setUiModel(uiModel: UiModel)
    }

    /**
     * A null descriptionAndMedia makes the view hide its description button.
     */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        @DrawableRes val userAnswer: Int,
        @ColorRes val userAnswerBackgroundColor: Int,
    ) : CorrectionContract.BodyUiModel
}
