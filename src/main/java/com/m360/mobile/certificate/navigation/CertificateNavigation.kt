/*
 * Certificate destinations: the list of all summaries, or one certification keyed by uid, user and
 * path.
 */
package com.m360.mobile.certificate.navigation

sealed class CertificateNavigation {
    object AllCertificationSummaries : CertificateNavigation()
    data class Certification(val uid: Long, val userId: String, val pathId: String) : CertificateNavigation()
}
