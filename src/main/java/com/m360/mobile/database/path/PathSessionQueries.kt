/*
 * Statements for path session rows grouped by pathId: insert one, delete by pathId, and read them
 * by pathId. Reads return DbPathSession or go through a mapper that receives all sixteen columns.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathSessionQueries : Transacter {
  fun insert(session: DbPathSession)

  fun delete(pathId: String)

  fun get(pathId: String): Query<DbPathSession>

  fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    groupId: String,
    runningStatus: String,
    startDate: Long,
    endDate: Long?,
    defaultLang: String,
    sourceLang: String,
    syncedAt: Long,
    registrationRequest: String?,
    hasPendingRegistrationRequest: Boolean,
    hasDeclinedRegistrationRequest: Boolean,
    isEnrolled: Boolean,
    isInCatalog: Boolean,
    isMostRelevant: Boolean,
    remainingSeats: Long?,
  ) -> T): Query<T>
}
