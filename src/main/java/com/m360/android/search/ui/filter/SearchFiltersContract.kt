/*
 * Divides the filters screen into a passive View that only draws a FiltersListUiModel, a Navigator
 * that closes the screen, and a Presenter driven by start and clicks. start must come first,
 * because it sets the text the result count is made for.
 */
package com.m360.android.search.ui.filter

import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.ui.filter.model.FiltersListUiModel

/**
 * The filters screen: the kinds of training the platform offers for the text, ticked or not, and
 * how many results the ticked ones give.
 */
interface SearchFiltersContract {

    interface View {
        fun setUiModel(uiModel: FiltersListUiModel)
    }

    interface Navigator {
        fun close()
    }

    interface Presenter {
        fun start(text: String)
        fun onFilterClick(filter: SearchFilter)
        fun onResetClick()
        fun onApplyClick()
    }
}
