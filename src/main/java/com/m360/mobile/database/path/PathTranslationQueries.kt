/*
 * Inserts path translations and reads them by pathId, either as DbPathTranslation or through a
 * mapper of its four columns.
 */
package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathTranslationQueries : Transacter {
  fun insert(translation: DbPathTranslation)

  fun get(pathId: String): Query<DbPathTranslation>

  fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    language: String,
    name: String,
    description: String?,
  ) -> T): Query<T>
}
