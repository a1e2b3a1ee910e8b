/*
 * A stored certification. deliveryDate is always set, while expiryDate and validity may be null.
 * uid is the key that CertificationQueries reads by.
 */
package com.m360.mobile.database.certificate

data class DbCertification(
  val id: String,
  val certificateName: String,
  val recipientName: String,
  val trainingName: String,
  val certificateDescription: String,
  val uid: Long,
  val downloadUrl: String,
  val syncedAt: Long,
  val image: String?,
  val certificationAuthority: String,
  val deliveryDate: Long,
  val expiryDate: Long?,
  val companyId: String,
  val validity: Int?
)
