/*
 * Holds the model for the list-shaped correction body that ItemsCorrectionView draws.
 */
package com.m360.android.player.courseelements.ui.correction

import androidx.annotation.ColorRes
import com.m360.android.player.correction.CorrectionContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

/**
 * The correction body of the kinds answered with a list (choices, gaps, order, links, open
 * answers): the question, then one line per item, in the colour of its verdict when it has one.
 */
internal interface ItemsCorrectionContract {

    data class UiModel(
        val question: String,
        val descriptionAndMedia: QuestionDescriptionAndMedia?,
        val items: List<Item>,
    ) : CorrectionContract.BodyUiModel

    /**
     * A null colorId leaves the item in the text view's default colour.
     */
    data class Item(val text: String, @param:ColorRes val colorId: Int?)
}
