/*
 * Statements for certifications keyed by the numeric uid. get either yields DbCertification rows
 * or passes each row's fourteen columns, in table order, to a mapper so callers can build their
 * own type directly.
 */
package com.m360.mobile.database.certificate

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface CertificationQueries : Transacter {
  fun insert(certification: DbCertification)

  fun get(uid: Long): Query<DbCertification>

  fun <T : Any> get(uid: Long, mapper: (
    id: String,
    certificateName: String,
    recipientName: String,
    trainingName: String,
    certificateDescription: String,
    uid: Long,
    downloadUrl: String,
    syncedAt: Long,
    image: String?,
    certificationAuthority: String,
    deliveryDate: Long,
    expiryDate: Long?,
    companyId: String,
    validity: Int?,
  ) -> T): Query<T>
}
