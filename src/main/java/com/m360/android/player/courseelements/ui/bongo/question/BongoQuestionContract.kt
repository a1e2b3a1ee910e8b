/*
 * Declares the bongo question screen contract. Its presenter comes from the shared course element
 * contract, and its view renders one of three UiModel states.
 */
package com.m360.android.player.courseelements.ui.bongo.question

import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseelements.ui.description.model.QuestionDescriptionAndMedia

interface BongoQuestionContract {

    interface View {

        fun setUiModel(uiModel: UiModel)
    }

    interface Presenter : CourseElementContract.Presenter

    /**
     * The class is sealed, so a when over Loading, Error and Content is exhaustive. Error and
     * Content both carry placeholder content.
     */
    sealed class UiModel {

        object Loading : UiModel()

        data class Error(
            val placeholderContent: PlaceholderViewUiModel
        ) : UiModel()

        data class Content(
            val question: String,
            val descriptionAndMedia: QuestionDescriptionAndMedia?,
            val placeholderContent: PlaceholderViewUiModel
        ) : UiModel()
    }
}
