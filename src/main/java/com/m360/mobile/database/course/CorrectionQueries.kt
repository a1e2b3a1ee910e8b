/*
 * Declares the correction table's statements: get reads rows by question id, and insert writes one
 * row.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CorrectionQueries : Transacter {
  fun get(questionId: String): Query<DbCorrection>

  fun insert(dbCorrection: DbCorrection)
}
