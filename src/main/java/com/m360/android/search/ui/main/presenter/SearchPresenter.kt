/*
 * Drives the search screen. Text changes, start, retry and clearing filters all lead to search,
 * which cancels any running search, redraws as Idle or Searching, and for non-blank text launches
 * SearchInteractor in the fragment's scope. Its answer brings both the results and the filters it
 * applied, which are stored and drawn together through SearchMainUiModelMapper. Clicks on rows
 * become View navigation plus an analytics event.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.core.interactor.SearchInteractor
import com.m360.android.search.core.interactor.SetSearchFiltersInteractor
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchItemUiModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.map
import com.m360.mobile.util.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchPresenter @Inject constructor(
    private val view: SearchMainContract.View,
    private val uiScope: CoroutineScope,
    private val searchMainUiModelMapper: SearchMainUiModelMapper,
    private val searchInteractor: SearchInteractor,
    private val setSearchFiltersInteractor: SetSearchFiltersInteractor,
    private val analytics: SearchAnalytics,
) : SearchMainContract.Presenter {

    private var text = ""
    /**
     * Stays null before any search and while one is running; every search resets it, so the old
     * answer is not drawn while the new one is awaited.
     */
    private var results: Either<SearchResults, Throwable>? = null
    /**
     * Changes only on a successful search or a clear, so a failed search keeps the filters shown
     * before.
     */
    private var filters: Set<SearchFilter> = emptySet()
    private var searchJob: Job? = null

    /**
     * Searches the text again, as the filters may have changed while away.
     */
    override fun start() {
        search(debounce = false)
    }

    /**
     * The search starts once the text has not changed for a short while.
     */
    override fun onTextChanged(text: String) {
        // The comparison is made after trimming, so "java" followed by "java " does not search
        // again.
        if (text.trim() == this.text) return
        this.text = text.trim()
        search(debounce = true)
    }

    private fun search(debounce: Boolean) {
        searchJob?.cancel()
        results = null
        showUiModel()
        // Blank text stops here: the screen shows Idle and no request is made.
        if (text.isBlank()) return
        // The text is held in a local value, so the search sends the text as it was at launch.
        val searchedText = text
        searchJob = uiScope.launch {
            // A new keystroke within 300 ms cancels this job during the delay, so only the last
            // text is sent.
            if (debounce) delay(DEBOUNCE_MILLIS)
            // The stored filters come from the answer, so a change made on the filters screen
            // shows here after the next search. Analytics receives the result count only on
            // success.
            results = searchInteractor.execute(searchedText)
                .onSuccess { filters = it.filters }
                .map { it.results }
                .onSuccess { analytics.onSearch(it.count) }
            showUiModel()
        }
    }

    private fun showUiModel() {
        view.setUiModel(searchMainUiModelMapper.map(text, results, filters))
    }

    override fun onItemClick(item: SearchItemUiModel) {
        when (item) {
            is SearchItemUiModel.Title -> return
            is SearchItemUiModel.Training -> view.navigateToTraining(item.training.trainingId)
            is SearchItemUiModel.User -> view.navigateToUser(item.id)
            is SearchItemUiModel.Group -> view.navigateToGroup(item.id)
        }
        // This is reached only for rows that navigate, and the event name is the row class's
        // simple name in lower case, such as "training".
        analytics.onResultClick(item::class.simpleName.orEmpty().lowercase())
    }

    override fun onFiltersClick() {
        // The filters screen receives the trimmed text so it can count results for it.
        view.navigateToFilters(text)
    }

    override fun onClearFiltersClick() {
        // The stored and local filters are both emptied before searching, so the redraw at the
        // start of search already shows no filters.
        setSearchFiltersInteractor.execute(emptySet())
        filters = emptySet()
        search(debounce = false)
    }

    override fun onRetryClick() {
        search(debounce = false)
    }

    private companion object {
        const val DEBOUNCE_MILLIS = 300L
    }
}
