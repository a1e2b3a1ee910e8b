/*
 * Contract for certificate reads, each answering an Either with the value first and the error
 * second.
 */
package com.m360.mobile.certificate.core.repository

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface CertificateRepository {
    /**
     * freshness bounds the age of a stored copy that may be returned, as
     * CachedCertificateRepository passes it to its store.
     */
    suspend fun getCertificateOutlineForPath(pathId: String, freshness: Duration): Either<CertificateOutline, Throwable>

    suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable>

    /**
     * The certificates delivered to the signed-in learner.
     */
    suspend fun getUserCertificationSummaries(): Either<List<CertificationSummary>, Throwable>
}
