/*
 * Statements for stored attempt options, read and written by the string key that
 * SqlDelightAttemptOptionsDao builds from an attempt context.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface AttemptOptionsQueries : Transacter {
  fun get(id: String): Query<DbAttemptOptions>

  fun insert(dbAttemptOptions: DbAttemptOptions)
}
