package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface GapCorrectionQueries : Transacter {
  public fun insert(gapCorrection: DbGapCorrection)

  public fun get(courseElementId: String): Query<DbGapCorrection>

  /**
   * The mapper receives one row's columns in table order. Other_possible_corrections arrives as a
   * List<String>.
   */
  public fun <T : Any> get(courseElementId: String, mapper: (
    Gap_course_element_id: String,
    Gap_number: Int,
    Correction: String,
    Other_possible_corrections: List<String>,
  ) -> T): Query<T>
}
