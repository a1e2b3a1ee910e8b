/*
 * Declares the company table's statements: insert writes a row, and get reads one by id, either as
 * DbCompany or through a mapper.
 */
package com.m360.mobile.database.company

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CompanyQueries : Transacter {
  fun insert(company: DbCompany)

  fun get(id: String): Query<DbCompany>

  fun <T : Any> get(id: String, mapper: (
    id: String,
    name: String,
    forceSso: Boolean,
    salesType: String?,
    hasCatalog: Boolean,
    syncedAt: Long,
  ) -> T): Query<T>
}
