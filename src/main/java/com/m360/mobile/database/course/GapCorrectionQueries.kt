package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface GapCorrectionQueries : Transacter {
  public fun insert(gapCorrection: DbGapCorrection)

  public fun get(courseElementId: String): Query<DbGapCorrection>

  /**
   * The mapper receives one row's columns in table order. alternativeSolutions arrives as a
   * List<String>.
   */
  public fun <T : Any> get(courseElementId: String, mapper: (
    courseElementId: String,
    gapIndex: Int?,
    solution: String?,
    alternativeSolutions: List<String>,
  ) -> T): Query<T>
}
