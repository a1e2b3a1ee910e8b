/*
 * Drives a discover screen by turning interactor results into a single ui model state flow. start
 * or onRefresh sets Loading, asks GetDiscoverInteractor for sections (group-scoped when a group id
 * is set) and publishes the mapped result. After a success or offline response, each section's
 * trainings are fetched in parallel through GetDiscoverItemsInteractor and merged one section at a
 * time into the current model. Click handlers only emit navigation events. groupId is shared state
 * written by start and read by getRequest, so onRefresh reuses the group given to the last start.
 */
package com.m360.mobile.catalog.ui.presenter

import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.catalog.core.interactor.GetDiscoverInteractor
import com.m360.mobile.catalog.core.interactor.GetDiscoverItemsInteractor
import com.m360.mobile.catalog.navigation.DiscoverNavigation
import com.m360.mobile.catalog.ui.model.DiscoverSection
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.catalog.ui.model.DiscoverUiModel
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.m360.mobile.util.map

class DiscoverPresenter(
    uiScope: CoroutineScope,
    private val getDiscoverInteractor: GetDiscoverInteractor,
    private val getDiscoverItemsInteractor: GetDiscoverItemsInteractor,
    private val discoverUiModelMapper: DiscoverUiModelMapper,
) : CoroutineScope by uiScope {

    /**
     * Null selects a NoGroup request in getRequest; non-null selects a ByGroup request.
     */
    private var groupId: Id<Group>? = null

    private val _uiModel = MutableStateFlow<DiscoverUiModel>(DiscoverUiModel.Loading)
    val uiModel: StateFlow<DiscoverUiModel> = _uiModel

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * queued.
     */
    private val _navigation = MutableSharedFlow<DiscoverNavigation>()
    val navigation: SharedFlow<DiscoverNavigation> = _navigation

    fun start(groupId: Id<Group>?, forceRefresh: Boolean) {
        this.groupId = groupId
        load(forceRefresh)
    }

    /**
     * Keeps the current groupId and passes zero freshness instead of the one-day default.
     */
    fun onRefresh() {
        load(forceRefresh = true)
    }

    fun onDiscoverMoreClick(section: DiscoverSection) = launch {
        _navigation.emit(DiscoverNavigation.RouteToDiscoverMore(section))
    }

    fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        val trainingId = trainingUiModel.trainingId
        launch {
            // Training types other than course, program and path emit no navigation event.
            when (trainingId.type) {
                TrainingType.COURSE -> _navigation.emit(DiscoverNavigation.RouteToCourse(trainingId.id))
                TrainingType.PROGRAM -> _navigation.emit(DiscoverNavigation.RouteToProgram(trainingId.id))
                TrainingType.PATH -> _navigation.emit(DiscoverNavigation.RouteToPath(trainingId.id))
                else -> {}
            }
        }
    }

    fun onTrainingFavoriteClick() {
        throw UnsupportedOperationException("Not implemented yet !")
    }

    fun onSearchSelected(sharedElement: Any?) = launch {
        _navigation.emit(DiscoverNavigation.RouteToSearch(sharedElement = sharedElement))
    }

    private fun load(forceRefresh: Boolean) {
        // Set synchronously, so observers see Loading before the coroutine starts. Each call
        // launches a new load without cancelling earlier ones.
        _uiModel.value = DiscoverUiModel.Loading
        launch {
            // forceRefresh true gives Duration.ZERO; false gives FRESHNESS, one day.
            val freshness = if (forceRefresh) Duration.ZERO else FRESHNESS
            val response = getDiscoverInteractor.load(getRequest(freshness))

            when (response) {
                is GetDiscoverInteractor.Response.Success -> {
                    _uiModel.value = discoverUiModelMapper.map(response.sections)
                    // Pairs each section id with its trainings so loadItems can route each items
                    // response back to the right section.
                    val sectionTrainings = response.sections.map { it.sectionId to it.trainings }
                    loadItems(freshness = freshness, sectionTrainings = sectionTrainings)
                }

                is GetDiscoverInteractor.Response.Offline -> {
                    _uiModel.value = discoverUiModelMapper.map(response)
                    val sectionTrainings = listOf(DiscoverSectionId.Offline to response.downloadedTraining)
                    // Offline mode loads a single Offline section and passes infinite freshness,
                    // unlike the online path.
                    loadItems(freshness = Duration.INFINITE, sectionTrainings = sectionTrainings)
                }

                is GetDiscoverInteractor.Response.Failure -> {
                    _uiModel.value = DiscoverUiModel.Error(discoverUiModelMapper.map(response.error))
                }
            }
        }
    }

    private fun getRequest(freshness: Duration): GetDiscoverInteractor.Request {
        // Group requests ask only for the Courses, Paths and Programs sections.
        return if (groupId != null)
            GetDiscoverInteractor.Request.ByGroup(
                groupId = groupId!!,
                sectionIds = listOf(
                    DiscoverSectionId.Courses,
                    DiscoverSectionId.Paths,
                    DiscoverSectionId.Programs
                ),
                freshness = freshness,
            ) else GetDiscoverInteractor.Request.NoGroup(
                freshness = freshness,
            )
    }

    private suspend fun loadItems(
        freshness: Duration,
        sectionTrainings: List<Pair<DiscoverSectionId, List<CatalogTraining>>>,
    ) {
        // coroutineScope suspends until every per-section launch completes, so load's coroutine
        // ends only after all item updates are applied.
        coroutineScope {
            sectionTrainings.forEach { (section, trainings) ->
                launch {
                    val response = getDiscoverItemsInteractor.load(
                        GetDiscoverItemsInteractor.Request(
                            trainings = trainings,
                            freshness = freshness,
                        )
                    )

                    // Running on Main keeps the read-modify-write of _uiModel.value in update from
                    // interleaving across the parallel section loads.
                    withContext(Dispatchers.Main) {
                        update(section, response.getOrNull())
                    }
                }
            }

        }
    }

    private fun update(sectionId: DiscoverSectionId, response: GetDiscoverItemsInteractor.Response?) {
        // A failed or null items response leaves the model unchanged, so that section keeps what
        // the first mapping produced.
        if (response !is GetDiscoverItemsInteractor.Response.Success) return

        when (val currentModel = _uiModel.value) {
            is DiscoverUiModel.Content -> {
                // Only the matching section is remapped. With sections A, B, C and a response for
                // B, the result is A, mapped B, C.
                val sections = currentModel.sections.map { section ->
                    if (section.sectionId == sectionId) {
                        discoverUiModelMapper.map(section, response)
                    } else {
                        section
                    }
                }

                _uiModel.value = currentModel.copy(sections = sections)
            }

            is DiscoverUiModel.OfflineContent -> {
                // The whole trainings list is replaced, and sectionId is not checked.
                _uiModel.value = currentModel.copy(
                    trainings = discoverUiModelMapper.mapTrainingToDiscoverItem(response),
                )
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Default freshness used unless a refresh is forced.
         */
        private val FRESHNESS = 1.days
    }
}
