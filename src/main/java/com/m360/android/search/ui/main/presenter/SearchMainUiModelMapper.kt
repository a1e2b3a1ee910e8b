/*
 * Builds the search screen's model from the text, the outcome and the kept filters. It makes rows
 * for each kind of result, takes the search state from ActivityUiModelMapper and builds a label
 * for the filters. SearchFilter.toLabel, which the filters screen also uses, gives each filter's
 * name resource.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.search.R
import com.m360.android.search.core.entity.SearchFilter
import com.m360.android.search.core.entity.SearchResults
import com.m360.android.search.ui.main.model.SearchItemUiModel
import com.m360.android.search.ui.main.model.SearchMainUiModel
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrNull
import javax.inject.Inject

class SearchMainUiModelMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val trainingUiModelMapper: TrainingUiModelMapper,
    private val userUiModelMapper: UserUiModelMapper,
    private val groupUiModelMapper: GroupUiModelMapper,
    private val activityUiModelMapper: ActivityUiModelMapper,
) {

    /**
     * Each kind of result found comes under its title: trainings (with their total), people, groups.
     */
    fun map(text: String, results: Either<SearchResults, Throwable>?, filters: Set<SearchFilter>): SearchMainUiModel {
        // Results are dropped when the text is blank, so clearing the field empties the list even
        // while an old outcome is still held. A failure gives null here as well.
        val found = results?.getOrNull()?.takeIf { text.isNotBlank() }
        // Groups are mapped before the list is built because the company filter may leave none,
        // and their title must only appear when some remain.
        val groups = found?.groups?.let(groupUiModelMapper::map).orEmpty()
        val items = buildList {
            if (found != null && found.trainings.isNotEmpty()) {
                // The title uses trainingCount, not the number of rows, so 8 rows out of 42
                // trainings give a title formatted with 42.
                add(SearchItemUiModel.Title(resourcesRepository.getString(R.string.search_section_trainings, found.trainingCount)))
                found.trainings.forEach { add(SearchItemUiModel.Training(trainingUiModelMapper.map(it))) }
            }
            if (found != null && found.users.isNotEmpty()) {
                add(SearchItemUiModel.Title(resourcesRepository.getString(R.string.search_section_users)))
                found.users.forEach { add(userUiModelMapper.map(it)) }
            }
            if (groups.isNotEmpty()) {
                add(SearchItemUiModel.Title(resourcesRepository.getString(R.string.search_section_groups)))
                addAll(groups)
            }
        }
        // Filters are sorted in enum order before they are joined with the default ", " separator,
        // so {PROGRAMS, COURSES} comes out as the courses label followed by the programs label. An
        // empty set gives null.
        return SearchMainUiModel(
            activity = activityUiModelMapper.map(text, results),
            items = items,
            filters = filters.takeIf { it.isNotEmpty() }?.sorted()?.joinToString { resourcesRepository.getString(it.toLabel()) },
        )
    }
}

/**
 * Since the when is used as an expression it must be exhaustive, so a new SearchFilter value will
 * not compile until it gets a label here.
 */
fun SearchFilter.toLabel() = when (this) {
    SearchFilter.COURSES -> R.string.search_filter_courses
    SearchFilter.PATHS -> R.string.search_filter_paths
    SearchFilter.PROGRAMS -> R.string.search_filter_programs
}
