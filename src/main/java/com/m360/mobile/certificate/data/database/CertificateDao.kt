/*
 * Declares local storage for certificate data: a path's certificate outline, a certification
 * summary and a full certification, each with a store call and a read call. Reads take a freshness
 * duration. Every call returns an Either holding the value first or a Throwable on failure.
 */
package com.m360.mobile.certificate.data.database

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface CertificateDao {
    suspend fun getCertificateOutline(pathId: String, freshness: Duration): Either<CertificateOutline, Throwable>
    suspend fun storeCertificateOutline(pathId: String, certificateOutline: CertificateOutline): Either<Unit, Throwable>
    suspend fun getCertificationSummary(uid: Long, freshness: Duration): Either<CertificationSummary, Throwable>
    suspend fun storeCertificationSummary(certificationSummary: CertificationSummary): Either<Unit, Throwable>
    suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable>
    suspend fun storeCertification(certification: Certification): Either<Unit, Throwable>
}
