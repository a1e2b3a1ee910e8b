package com.m360.mobile.certificate.core.model

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A certificate delivered to a learner, with everything its detail screen shows.
 */
data class Certification(
    val id: Id<Certification>,
    val uid: Long,
    val certificateName: String,
    val certificateDescription: String,
    val recipientName: String,
    val trainingName: String,
    val image: String?,
    val certificationAuthority: String,
    val downloadUrl: String,
    val deliveryDate: Timestamp,
    val expiryDate: Timestamp?,
    val companyId: Id<Company>,
    val validity: Int?,
    val syncedAt: Timestamp,
)
