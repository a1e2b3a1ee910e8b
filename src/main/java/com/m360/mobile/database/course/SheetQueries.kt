/*
 * Declares storing a DbSheet and reading one by id, either as a DbSheet or through a mapper given
 * the eight columns in field order.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface SheetQueries : Transacter {
  public fun insert(sheet: DbSheet)

  public fun getSheet(id: String): Query<DbSheet>

  public fun <T : Any> getSheet(id: String, mapper: (
    id: String,
    linkedMediaId: String?,
    title: String?,
    htmlBody: String?,
    language: String,
    syncedAt: Long,
    isDownloadable: Boolean,
    createdForCourseId: String?,
  ) -> T): Query<T>
}
