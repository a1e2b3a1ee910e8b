/*
 * Declares the contract for a bongo question correction screen, in which a view receives one
 * UiModel.
 */
package com.m360.android.player.courseelements.ui.bongo.correction

import com.m360.android.player.correction.CorrectionContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface BongoCorrectionContract {

    interface View {

        fun setUiModel(uiModel: UiModel)
    }

    /**
     * It is also a CorrectionContract.BodyUiModel, and a null descriptionAndMedia hides the view's
     * media button.
     */
    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?
    ) : CorrectionContract.BodyUiModel
}
