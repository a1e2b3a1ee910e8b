/*
 * Describes everything the search screen draws: the state of the search, a flat list of rows and
 * the kept filters. Title entries in that list head the trainings, users or groups that follow
 * them.
 */
package com.m360.android.search.ui.main.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.ui.Image

data class SearchMainUiModel(
    val activity: SearchActivityUiModel,
    val items: List<SearchItemUiModel>,
    /** The filters kept, as "Courses, Paths", or null when every kind of training is searched. */
    val filters: String?,
)

/**
 * What the search is doing: waiting for text, searching, or done with results, none or an error.
 */
sealed class SearchActivityUiModel {
    data object Idle : SearchActivityUiModel()
    data object Searching : SearchActivityUiModel()
    data object Results : SearchActivityUiModel()
    data object NoResult : SearchActivityUiModel()
    /**
     * Carries the error already mapped for display, so the view does no error mapping of its own.
     */
    data class Error(val error: ErrorUiModel) : SearchActivityUiModel()
}

/**
 * Titles are ordinary rows in the list; the presenter ignores clicks on them and sends no
 * analytics for them.
 */
sealed class SearchItemUiModel {
    data class Title(val title: String) : SearchItemUiModel()
    data class Training(val training: TrainingUiModel) : SearchItemUiModel()
    data class User(val id: String, val image: Image, val name: String, val detail: String?) : SearchItemUiModel()
    data class Group(val id: String, val image: Image, val name: String, val members: String) : SearchItemUiModel()
}
