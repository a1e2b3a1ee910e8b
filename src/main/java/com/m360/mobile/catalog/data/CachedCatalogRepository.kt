/*
 * Serves catalog data from two APIs and keeps only the discover payload in memory.
 * getCatalogDiscover returns the held copy while its sync time satisfies the caller's freshness.
 * Otherwise it fetches, converts and stores a new copy. Group training pages are fetched on every
 * call. cleanCache drops the held copy, so the next discover call must fetch.
 */
package com.m360.mobile.catalog.data

import com.m360.mobile.catalog.core.boundary.CatalogRepository
import com.m360.mobile.catalog.core.entity.CatalogDiscover
import com.m360.mobile.catalog.core.entity.CatalogSectionByGroup
import com.m360.mobile.catalog.data.api.ApiCatalogDiscover
import com.m360.mobile.catalog.data.api.CatalogApi
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.search.data.api.SearchApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainer
import com.m360.mobile.util.map
import com.m360.mobile.util.onSuccess
import kotlin.time.Duration

class CachedCatalogRepository(
    private val catalogApi: CatalogApi,
    private val searchApi: SearchApi,
) : CatalogRepository, CacheContainer {

    /**
     * This is null until the first successful fetch and again after cleanCache. A failed fetch
     * leaves the previous value in place.
     */
    private var catalogDiscover: CatalogDiscover? = null

    override suspend fun getCatalogDiscover(freshness: Duration): Either<CatalogDiscover, Throwable> {
        catalogDiscover?.takeIf { it.syncedAt.isFreshEnough(freshness) }?.let {
            return Success(it)
        }

        // Only a successful conversion is stored. An API error goes back to the caller without
        // touching the held copy.
        return catalogApi.getCatalogDiscover()
            .map(ApiCatalogDiscover::toModel)
            .onSuccess { catalogDiscover = it }
    }

    override suspend fun getTrainingsByGroup(
        freshness: Duration,
        groupId: Id<Group>,
        pageIndex: Int,
        sectionId: DiscoverSectionId,
    ): Either<CatalogSectionByGroup, Throwable> {
        // toApi throws for any section other than Courses, Paths or Programs. A missing count
        // becomes 0, and results with no type are dropped, so trainings may be shorter than the
        // raw results.
        return searchApi.searchTrainingByGroupId(groupId, sectionId.toApi(), pageIndex).map { training ->
            CatalogSectionByGroup(
                sectionId = sectionId,
                nbTotal = training.count ?: 0,
                trainings = training.results.mapNotNull { it.toCatalogTraining() },
            )
        }
    }

    override fun cleanCache() {
        catalogDiscover = null
    }
}
