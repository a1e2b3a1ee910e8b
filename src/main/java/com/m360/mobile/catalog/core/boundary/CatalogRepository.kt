/*
 * Declares suspending catalog reads that return an Either holding either the loaded data or a
 * Throwable, so failures come back as values.
 */
package com.m360.mobile.catalog.core.boundary

import com.m360.mobile.catalog.core.entity.CatalogDiscover
import com.m360.mobile.catalog.core.entity.CatalogSectionByGroup
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface CatalogRepository {
    suspend fun getCatalogDiscover(freshness: Duration): Either<CatalogDiscover, Throwable>

    /**
     * Loads the page chosen by pageIndex of section sectionId for one group, taking a freshness
     * Duration like getCatalogDiscover.
     */
    suspend fun getTrainingsByGroup(
        freshness: Duration,
        groupId: Id<Group>,
        pageIndex: Int,
        sectionId: DiscoverSectionId,
    ): Either<CatalogSectionByGroup, Throwable>
}
