package com.m360.mobile.certificate.core.model

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * One entry of the learner's certificate list.
 */
data class CertificationSummary(
    val id: Id<CertificationSummary>,
    val name: String,
    val description: String,
    val uid: Long,
    val downloadUrl: String,
    val syncedAt: Timestamp,
    val deliveryDate: Timestamp,
)
