/*
 * Defines the data the area-question correction screen shows and the view that receives it.
 * UiModel is a CorrectionContract body, so it fits the generic correction screen.
 */
package com.m360.android.player.courseelements.ui.area.correction

import com.m360.android.design.AreaImage
import com.m360.android.player.correction.CorrectionContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

internal interface AreaCorrectionContract {

    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val image: AreaImage
    ) : CorrectionContract.BodyUiModel

    interface View {
        fun setUiModel(uiModel: UiModel)
    }
}
