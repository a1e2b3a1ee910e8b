/*
 * Statements for certification summaries keyed by uid. get either yields DbCertificationSummary
 * rows or hands the seven columns to a mapper.
 */
package com.m360.mobile.database.certificate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CertificationSummaryQueries : Transacter {
  fun insert(certificationSummary: DbCertificationSummary)

  fun get(uid: Long): Query<DbCertificationSummary>

  fun <T : Any> get(uid: Long, mapper: (
    id: String,
    name: String,
    description: String,
    uid: Long,
    downloadUrl: String,
    syncedAt: Long,
    deliveryDate: Long?,
  ) -> T): Query<T>
}
