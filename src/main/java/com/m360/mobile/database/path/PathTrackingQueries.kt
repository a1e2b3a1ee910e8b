/*
 * Declares storage of learner path trackings, read back by path and learner together, with
 * Transacter allowing several calls in one transaction.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathTrackingQueries : Transacter {
  fun insert(tracking: DbPathTracking)

  fun get(pathId: String, learnerId: String): Query<DbPathTracking>

  /**
   * The mapper receives each tracking column, with stepTrackingIds as a list, to build a
   * caller-chosen type.
   */
  fun <T : Any> get(pathId: String, learnerId: String, mapper: (
    pathId: String,
    sessionId: String?,
    learnerId: String,
    status: String,
    isEnrolled: Boolean,
    isSelfEnrolled: Boolean,
    progress: Long,
    certificationUid: Long?,
    syncedAt: Long,
    stepTrackingIds: List<String>
  ) -> T): Query<T>
}
