/*
 * Loads one discover section page by page and publishes it through a StateFlow. start must run
 * first, since it fills the lateinit section id and title that every request reads. Each loadMore
 * launches one request, resolves the returned trainings through the items interactor, and appends
 * them to the trainings already shown. A canLoadMore latch serializes requests, and
 * onTryAgainClick resets paging to restart from the first page.
 */
package com.m360.mobile.catalog.ui.presenter

import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.catalog.core.interactor.GetDiscoverInteractor
import com.m360.mobile.catalog.core.interactor.GetDiscoverItemsInteractor
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.catalog.ui.model.DiscoverSectionUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Id
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.recover

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.m360.mobile.util.map

class DiscoverSectionPresenter(
    uiScope: CoroutineScope,
    private val getDiscoverInteractor: GetDiscoverInteractor,
    private val getDiscoverItemsInteractor: GetDiscoverItemsInteractor,
    private val discoverUiModelMapper: DiscoverUiModelMapper,
) : CoroutineScope by uiScope {
    private var pageIndex = 0
    private var groupId: Id<Group>? = null
    private lateinit var sectionId: DiscoverSectionId
    private lateinit var title: String
    /**
     * Null while Loading or Error, so the next result starts a fresh list instead of appending.
     */
    private val data: DiscoverSectionUiModel.Content? get() = _uiModel.value as? DiscoverSectionUiModel.Content

    private val _uiModel = MutableStateFlow<DiscoverSectionUiModel>(DiscoverSectionUiModel.Loading)
    val uiModel: StateFlow<DiscoverSectionUiModel> = _uiModel

    /**
     * Cleared when a request launches and set again only after Content is emitted. After a
     * failure, or when no section matches, only onTryAgainClick reopens loading.
     */
    private var canLoadMore = true

    fun start(
        sectionId: DiscoverSectionId,
        title: String,
        groupId: Id<Group>?,
    ) {
        this.sectionId = sectionId
        this.groupId = groupId
        this.title = title
        _uiModel.value = DiscoverSectionUiModel.Loading
        loadMore()
    }

    fun loadMore() {
        // Stops once Content reports no more pages. In Loading or Error, data is null and the
        // check passes.
        if (data?.loadMore == false) return
        if (canLoadMore) {
            canLoadMore = false
            launch {
                val response =
                    getDiscoverInteractor.load(
                        groupId?.let {
                            GetDiscoverInteractor.Request.ByGroup(
                                limit = Int.MAX_VALUE,
                                groupId = it,
                                pageIndex = pageIndex,
                                sectionIds = listOf(sectionId),
                            )
                        } ?: GetDiscoverInteractor.Request.NoGroup(limit = Int.MAX_VALUE),
                    )
                when (response) {
                    is GetDiscoverInteractor.Response.Success -> {
                        // Matches by id or by title. If neither matches, no state is emitted and
                        // the latch stays closed.
                        response.sections.find { it.sectionId == sectionId || it.name == title }
                            ?.let { section -> loadItems(section.trainings, section.nbTotal) }
                    }
                    is GetDiscoverInteractor.Response.Offline -> {
                        // totalItems stays 0 here, so the emitted Content always has loadMore
                        // false.
                        loadItems(response.downloadedTraining)
                    }

                    is GetDiscoverInteractor.Response.Failure -> {
                        _uiModel.value = DiscoverSectionUiModel.Error(discoverUiModelMapper.map(response.error))
                    }

                    else -> Unit
                }
                // Advances after every response, failures included.
                pageIndex++
            }
        }
    }

    fun onTryAgainClick() {
        // Loading nulls data, so the retried result replaces the old list.
        pageIndex = 0
        canLoadMore = true
        _uiModel.value = DiscoverSectionUiModel.Loading
        loadMore()
    }

    private suspend fun loadItems(
        trainings: List<CatalogTraining>,
        totalItems: Int = 0,
    ) {
        // Thrown errors become Failure and show Error, which ends the chain. With 20 trainings
        // shown, 10 new ones and nbTotal 50, Content holds 30 with loadMore true; at 50 it is
        // false.
        getDiscoverItemsInteractor
            .load(GetDiscoverItemsInteractor.Request(trainings))
            .recover { GetDiscoverItemsInteractor.Response.Failure(it.toM360Error()) }
            .also { if (it is GetDiscoverItemsInteractor.Response.Failure) _uiModel.value = DiscoverSectionUiModel.Error(discoverUiModelMapper.map(it.error)) }
            .let { it as? GetDiscoverItemsInteractor.Response.Success }
            ?.let { discoverUiModelMapper.mapTrainingToDiscoverItem(it) }
            ?.let { (data?.trainings ?: emptyList()) + it }
            ?.also { trainings ->
                _uiModel.value = DiscoverSectionUiModel.Content(trainings, trainings.size < totalItems)
                canLoadMore = true
            }
    }
}
