package com.m360.mobile.database.path

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PathQueries : Transacter {
  fun insert(path: DbPath)

  fun get(id: String): Query<DbPath>

  /**
   * The mapper receives one row's columns in this order; the Query runs only when executed, e.g.
   * with executeAsOneOrNull.
   */
  fun <T : Any> get(id: String, mapper: (
    id: String,
    name: String,
    type: String,
    visibility: String,
    averageRating: Float,
    image_url: String,
    image_embedUrl: String,
    description: String,
    language: String,
    progress: Long,
    objectiveIds: List<String>,
    isEnrolled: Boolean
  ) -> T): Query<T>
}
