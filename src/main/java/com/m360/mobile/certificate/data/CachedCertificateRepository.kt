/*
 * Reads certificates from the device store first and from the platform when the store has nothing
 * usable, then stores what the platform returns. Outlines and certifications follow that path; the
 * learner's list always goes to the platform and only writes to the store. The private toModel
 * functions stamp syncedAt with the current time and parse ISO 8601 dates.
 */
package com.m360.mobile.certificate.data

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.certificate.core.repository.CertificateRepository
import com.m360.mobile.certificate.data.api.CertificateApi
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.map
import com.m360.mobile.util.onSuccess
import com.m360.mobile.util.toId
import kotlin.time.Duration

/**
 * Stored certificates are used while fresh enough; otherwise the platform's are read and stored.
 */
class CachedCertificateRepository(
    private val api: CertificateApi,
    private val dao: CertificateDao,
) : CertificateRepository {

    override suspend fun getCertificateOutlineForPath(pathId: String, freshness: Duration): Either<CertificateOutline, Throwable> {
        val stored = dao.getCertificateOutline(pathId, freshness)
        // Any Second from the store, whatever its cause, falls through to the platform; the
        // store's error is not returned.
        if (stored is Either.First) return stored
        // onSuccess stores the converted outline under the path id; a platform failure stores
        // nothing and is returned.
        return api.getCertificateOutline(pathId).map { it.toModel() }
            .onSuccess { dao.storeCertificateOutline(pathId, it) }
    }

    override suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable> {
        val stored = dao.getCertification(uid, freshness)
        if (stored is Either.First) return stored
        return api.getCertification(uid).map { it.toModel() }
            .onSuccess { dao.storeCertification(it) }
    }

    /**
     * No freshness and no store read here: every call asks the platform, then stores each summary
     * one by one.
     */
    override suspend fun getUserCertificationSummaries(): Either<List<CertificationSummary>, Throwable> =
        api.getUserCertifications().map { list -> list.map { it.toModel() } }
            .onSuccess { list -> list.forEach { dao.storeCertificationSummary(it) } }
}

/**
 * syncedAt marks the moment of conversion, not anything the platform sent.
 */
private fun CertificateApi.ApiCertificateOutline.toModel() = CertificateOutline(
    id = _id.toId(),
    name = name,
    description = description,
    syncedAt = Timestamp.now(),
    image = image,
)

/**
 * A missing expiryDate stays null; companyId becomes a typed id.
 */
private fun CertificateApi.ApiCertification.toModel() = Certification(
    id = _id.toId(),
    uid = uid,
    certificateName = certificateName,
    certificateDescription = certificateDescription,
    recipientName = recipientName,
    trainingName = trainingName,
    image = image,
    certificationAuthority = certificationAuthority,
    downloadUrl = downloadUrl,
    deliveryDate = Timestamp.fromIso8601String(deliveryDate),
    expiryDate = expiryDate?.let { Timestamp.fromIso8601String(it) },
    companyId = companyId.toId(),
    validity = validity,
    syncedAt = Timestamp.now(),
)

private fun CertificateApi.ApiCertificationSummary.toModel() = CertificationSummary(
    id = _id.toId(),
    name = name,
    description = description,
    uid = uid,
    downloadUrl = downloadUrl,
    syncedAt = Timestamp.now(),
    deliveryDate = Timestamp.fromIso8601String(deliveryDate),
)
