/*
 * Drives the filters screen. start loads the search text and the stored selection, each tick or
 * reset changes only the local set, and apply hands the set to SetSearchFiltersInteractor and
 * closes the screen. After every change, update redraws at once with an unknown count. For
 * non-blank text it then asks GetSearchResultsCountInteractor in the screen's scope and redraws
 * with the answer.
 */
package com.m360.android.search.ui.filter.presenter

import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.boundary.SearchFilterRepository
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.interactor.GetSearchResultsCountInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.ui.filter.SearchFiltersContract
import com.m360.mobile.util.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Filters ticked here are only kept when applied; the result count follows each tick.
 */
class SearchFiltersPresenter @Inject constructor(
    private val view: SearchFiltersContract.View,
    private val uiScope: CoroutineScope,
    private val navigator: SearchFiltersContract.Navigator,
    private val getSearchResultsCountInteractor: GetSearchResultsCountInteractor,
    private val searchFilterRepository: SearchFilterRepository,
    private val setSearchFiltersInteractor: SetSearchFiltersInteractor,
    private val filtersListUiModelMapper: FiltersListUiModelMapper,
    private val analytics: SearchAnalytics,
) : SearchFiltersContract.Presenter {

    private var text = ""
    private var selected: Set<SearchFilter> = emptySet()
    /**
     * Holds the running count request, which update cancels before it starts the next one.
     */
    private var countJob: Job? = null

    override fun start(text: String) {
        this.text = text
        selected = searchFilterRepository.getSelectedFilters()
        update()
    }

    override fun onFilterClick(filter: SearchFilter) {
        // A filter already in the set is removed and any other one is added; a new set is built
        // each time, not changed in place.
        selected = if (filter in selected) selected - filter else selected + filter
        update()
    }

    override fun onResetClick() {
        selected = emptySet()
        update()
    }

    override fun onApplyClick() {
        setSearchFiltersInteractor.execute(selected)
        analytics.onFiltersApplied(selected)
        navigator.close()
    }

    private fun update() {
        countJob?.cancel()
        show(resultCount = null)
        // Blank text has nothing to count, so the label stays in its unknown form, for example
        // when the screen is opened before anything was typed.
        if (text.isBlank()) return
        // The selection is held in a local value, so the request counts the set as it was at
        // launch even if the user ticks again before it returns.
        val filters = selected
        countJob = uiScope.launch {
            // A failed count becomes null through getOrNull, which brings back the unknown label.
            show(getSearchResultsCountInteractor.execute(text, filters).getOrNull())
        }
    }

    private fun show(resultCount: Int?) {
        // The available filters are read from the repository again on every redraw, and the ticks
        // come from the current selection, not from the one the count was made for.
        view.setUiModel(filtersListUiModelMapper.map(searchFilterRepository.getAvailableFilters(), selected, resultCount))
    }
}
