/*
 * Picks the search screen's state from the text and the outcome, and uses ErrorUiModelMapper to
 * turn failures into displayable errors.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.ui.main.model.SearchActivityUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.toM360Error
import javax.inject.Inject

/**
 * What the search is doing, from its text and, once known, its outcome.
 */
class ActivityUiModelMapper @Inject constructor() {

    /**
     * The checks run in order. Blank text wins even over a stored outcome, a null outcome means a
     * search is running, an error maps to Error, and only a success with count 0 gives NoResult.
     * For example, text "java" with a null outcome gives Searching.
     */
    fun map(text: String, results: Either<SearchResults, Throwable>?): SearchActivityUiModel = when {
        text.isBlank() -> SearchActivityUiModel.Idle
        results == null -> SearchActivityUiModel.Searching
        results is Either.Second -> SearchActivityUiModel.Error(ErrorUiModelMapper().mapError(results.value.toM360Error()))
        (results as Either.First).value.count == 0 -> SearchActivityUiModel.NoResult
        else -> SearchActivityUiModel.Results
    }
}
