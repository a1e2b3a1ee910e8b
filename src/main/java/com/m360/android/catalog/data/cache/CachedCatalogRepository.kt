/*
 * Puts an in-memory copy and an offline fallback in front of the network catalog. getCatalog
 * returns the kept list unless a refresh is forced, else asks the network and keeps a success; on
 * failure it answers with one OFFLINE section from LoadCatalogOffline. cleanCache, reached through
 * CacheContainer, drops the kept list.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.boundary.CatalogRepository
import com.m360.android.catalog.core.entity.CatalogSectionContent
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.catalog.data.api.NetworkCatalogRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Success
import com.m360.mobile.util.cache.CacheContainer
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.map
import com.m360.mobile.util.onSuccess
import javax.inject.Inject

/**
 * The catalog read from the platform is kept until a forced refresh or a cache clean. When the
 * platform cannot be reached, the catalog is the one section of trainings kept on the device.
 */
class CachedCatalogRepository @Inject constructor(
    private val networkCatalogRepository: NetworkCatalogRepository,
    private val loadCatalogOffline: LoadCatalogOffline,
) : CatalogRepository, CacheContainer {

    private var catalog: List<CatalogSectionContent>? = null

    override suspend fun getCatalog(forceRefresh: Boolean): Either<List<CatalogSectionContent>, Throwable> {
        catalog?.takeIf { !forceRefresh }?.let { return Success(it) }
        val result = networkCatalogRepository.getCatalog(forceRefresh).onSuccess { catalog = it }
        if (result is Either.Second) {
            // Nothing kept on the device: the platform's error is the answer.
            loadCatalogOffline().getOrNull()?.takeIf { it.isNotEmpty() }?.let {
                // The offline answer is not stored in catalog, so the next call tries the network
                // again; total equals the list size, e.g. 4 courses give total 4.
                return Success(listOf(CatalogSectionContent(CatalogSectionId.OFFLINE, it, it.size)))
            }
        }
        return result
    }

    override suspend fun getSection(sectionId: CatalogSectionId, page: Int): Either<List<CatalogTraining>, Throwable> =
        if (sectionId == CatalogSectionId.OFFLINE) {
            // The offline list is served whole as page 0 and every later page is empty, which ends
            // the paging.
            loadCatalogOffline().map { if (page == 0) it else emptyList() }
        } else {
            networkCatalogRepository.getSection(sectionId, page)
        }

    override fun cleanCache() {
        catalog = null
    }
}
