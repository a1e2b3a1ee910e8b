package com.m360.mobile.certificate.core.model

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * The certificate a path delivers on completion, as designed by its author.
 */
data class CertificateOutline(
    val id: Id<CertificateOutline>,
    val name: String,
    val description: String,
    val syncedAt: Timestamp,
    val image: String?,
)
