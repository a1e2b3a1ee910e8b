/*
 * Declares reads and writes of DbPath rows; through Transacter, callers can group them in one
 * transaction, and each get returns a lazy Query.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathQueries : Transacter {
  fun insert(path: DbPath)

  fun get(id: String): Query<DbPath>

  /**
   * The mapper gets every column separately, with stepIds as a list, so callers can build their
   * own type.
   */
  fun <T : Any> get(id: String, mapper: (
    id: String,
    companyId: String,
    authorId: String,
    libraryImage: String?,
    durationValue: Float?,
    durationUnit: String?,
    certificateOutlineId: String?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long,
    stepIds: List<String>,
    mandatoryReplay: Boolean
  ) -> T): Query<T>
}
