/*
 * Reads the catalog. Both calls return data in First and the error in Second, rather than
 * throwing. Callers then turn the error into an M360Error.
 */
package com.m360.android.catalog.core.boundary

import com.m360.android.catalog.core.entity.CatalogSectionContent
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.mobile.util.Either

interface CatalogRepository {
    /**
     * The catalog's sections; the last one read is kept until a forced refresh.
     */
    suspend fun getCatalog(forceRefresh: Boolean): Either<List<CatalogSectionContent>, Throwable>

    /**
     * One page of a section's trainings, the first page being 0.
     */
    suspend fun getSection(sectionId: CatalogSectionId, page: Int): Either<List<CatalogTraining>, Throwable>
}
