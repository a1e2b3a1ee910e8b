/*
 * Inserts translations of a path session and reads them by the session id, either as
 * DbPathSessionTranslation or as a mapped type.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathSessionTranslationQueries : Transacter {
  fun insert(translation: DbPathSessionTranslation)

  fun get(pathSessionId: String): Query<DbPathSessionTranslation>

  fun <T : Any> get(pathSessionId: String, mapper: (
    pathSessionId: String,
    language: String,
    title: String?,
  ) -> T): Query<T>
}
