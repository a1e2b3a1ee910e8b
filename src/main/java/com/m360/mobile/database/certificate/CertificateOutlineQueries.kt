/*
 * Statements for certificate outlines stored per path. insert adds one. get reads by path id,
 * either as DbCertificateOutline or through a mapper that receives each column in table order.
 */
package com.m360.mobile.database.certificate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CertificateOutlineQueries : Transacter {
  fun insert(outline: DbCertificateOutline)

  fun get(pathId: String): Query<DbCertificateOutline>

  fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    name: String,
    description: String,
    image: String?,
    syncedAt: Long,
  ) -> T): Query<T>
}
