/*
 * Caches three kinds of certificate records through SQLDelight: outlines keyed by path id, and
 * summaries and detailed certifications keyed by uid. Each read fetches exactly one row, treats it
 * as missing when isFreshEnough(freshness) is false for its syncedAt, and maps it to a domain
 * model. Each write flattens a model into a Db row, turning Ids into raw strings and Timestamps
 * into milliseconds, then inserts it. Every method catches exceptions with runCatching and returns
 * them as Failure, so an absent, stale or unreadable row and a failed insert all reach the caller
 * the same way.
 */
package com.m360.mobile.database.certificate

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.certificate.data.database.CertificateDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import java.util.NoSuchElementException
import kotlin.time.Duration

internal class SqlDelightCertificateDao(
    database: M360Database
) : CertificateDao {

    /**
     * The query holders are taken from the database once, at construction, and every method of
     * this class shares them.
     */
    private val outlineQueries = database.certificateOutlineQueries

    private val certificationSummaryQueries = database.certificationSummaryQueries

    private val certificationDetailedQueries = database.certificationQueries

    /**
     * executeAsOne throws when the path has no row or more than one, and a stale row throws
     * NoSuchElementException. Both end up as Failure, so callers get one result type whether the
     * row is absent, stale or broken.
     */
    override suspend fun getCertificateOutline(pathId: String, freshness: Duration): Either<CertificateOutline, Throwable> {
        return runCatching {
            outlineQueries.get(pathId)
                .executeAsOne()
                .let { outline ->
                    outline.takeIf { it.syncedAt.isFreshEnough(freshness) }
                }
                ?.let { Success<CertificateOutline, Nothing>(it.toModel() ?: throw NoSuchElementException()) }
                ?: throw NoSuchElementException()
        }.fold(
            onSuccess = { it },
            onFailure = { Failure(it) },
        )
    }

    /**
     * Building the row runs inside runCatching and the insert inside mapCatching. An exception
     * from either step becomes Failure instead of propagating, and success yields Success(Unit).
     */
    override suspend fun storeCertificateOutline(pathId: String, certificateOutline: CertificateOutline): Either<Unit, Throwable> {
        return runCatching {
            DbCertificateOutline(
                pathId = pathId,
                id = certificateOutline.id.raw,
                name = certificateOutline.name,
                description = certificateOutline.description,
                image = certificateOutline.image,
                syncedAt = certificateOutline.syncedAt.milliseconds
            )
        }.mapCatching {
            outlineQueries.insert(it)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Failure(it) }
        )
    }

    /**
     * Follows the same flow as getCertificateOutline, keyed by uid. Mapping can also fail here: a
     * row without a deliveryDate takes its date from the id, and a malformed id throws inside
     * runCatching and becomes Failure.
     */
    override suspend fun getCertificationSummary(uid: Long, freshness: Duration): Either<CertificationSummary, Throwable> {
        return runCatching {
            certificationSummaryQueries.get(uid)
                .executeAsOne()
                .let { outline -> outline.takeIf { it.syncedAt.isFreshEnough(freshness) } }
                ?.let { Success<CertificationSummary, Nothing>(it.toModel() ?: throw NoSuchElementException()) }
                ?: throw NoSuchElementException()
        }.fold(
            onSuccess = { it },
            onFailure = { Failure(it) },
        )
    }

    /**
     * deliveryDate is written from the model's Timestamp as milliseconds. On read, a null column
     * falls back to the date taken from the id.
     */
    override suspend fun storeCertificationSummary(certificationSummary: CertificationSummary): Either<Unit, Throwable> {
        return runCatching {
            DbCertificationSummary(
                id = certificationSummary.id.raw,
                name = certificationSummary.name,
                description = certificationSummary.description,
                uid = certificationSummary.uid,
                downloadUrl = certificationSummary.downloadUrl,
                syncedAt = certificationSummary.syncedAt.milliseconds,
                deliveryDate = certificationSummary.deliveryDate.milliseconds,
            )
        }.mapCatching {
            certificationSummaryQueries.insert(it)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Failure(it) }
        )
    }

    /**
     * Follows the same flow keyed by uid. Unlike the summary read, deliveryDate has no fallback,
     * and expiryDate stays null when its column is null.
     */
    override suspend fun getCertification(uid: Long, freshness: Duration): Either<Certification, Throwable> {
        return runCatching {
            certificationDetailedQueries.get(uid)
                .executeAsOne()
                .let { certification ->
                    certification.takeIf { it.syncedAt.isFreshEnough(freshness) }
                }
                ?.let { Success<Certification, Nothing>(it.toModel() ?: throw NoSuchElementException()) }
                ?: throw NoSuchElementException()
        }.fold(
            onSuccess = { it },
            onFailure = { Failure(it) },
        )
    }

    /**
     * expiryDate is the only optional date and is stored as null when absent. Both Id fields are
     * written as raw strings and read back through toId and Id(...).
     */
    override suspend fun storeCertification(certification: Certification): Either<Unit, Throwable> {
        return runCatching {
            DbCertification(
                id = certification.id.raw,
                certificateName = certification.certificateName,
                certificateDescription = certification.certificateDescription,
                recipientName = certification.recipientName,
                trainingName = certification.trainingName,
                uid = certification.uid,
                downloadUrl = certification.downloadUrl,
                syncedAt = certification.syncedAt.milliseconds,
                image = certification.image,
                certificationAuthority = certification.certificationAuthority,
                deliveryDate = certification.deliveryDate.milliseconds,
                expiryDate = certification.expiryDate?.milliseconds,
                companyId = certification.companyId.raw,
                validity = certification.validity,
            )
        }.mapCatching {
            certificationDetailedQueries.insert(it)
        }.fold(
            onSuccess = { Success(Unit) },
            onFailure = { Failure(it) }
        )
    }
}

/**
 * Rebuilds the domain model from the stored row, wrapping syncedAt milliseconds in a Timestamp.
 * pathId is only a lookup key and is not carried into the model.
 */
private fun DbCertificateOutline.toModel() = CertificateOutline(
    id = id.toId(),
    name = name,
    description = description,
    syncedAt = Timestamp(syncedAt),
    image = image,
)

/**
 * A null deliveryDate column falls back to getCreationDate, so the model always has a delivery
 * date.
 */
private fun DbCertificationSummary.toModel() = CertificationSummary(
    id = id.toId(),
    name = name,
    description = description,
    uid = uid,
    downloadUrl = downloadUrl,
    syncedAt = Timestamp(syncedAt),
    deliveryDate = deliveryDate?.toLong()?.let(::Timestamp) ?: getCreationDate()
)

private fun DbCertification.toModel() = Certification(
    id = id.toId(),
    uid = uid,
    certificateName = certificateName,
    certificateDescription = certificateDescription,
    recipientName = recipientName,
    trainingName = trainingName,
    image = image,
    certificationAuthority = certificationAuthority,
    downloadUrl = downloadUrl,
    deliveryDate = Timestamp(deliveryDate),
    expiryDate = expiryDate?.toLong()?.let(::Timestamp),
    companyId = Id(companyId),
    validity = validity,
    syncedAt = Timestamp(syncedAt),
)

// The first 8 hex digits of the id hold its creation time in seconds.
private fun DbCertificationSummary.getCreationDate(): Timestamp {
    // For an id starting with 0000000a, the prefix parses to 10 seconds, and multiplying by 1000
    // gives Timestamp(10000) in milliseconds. An id shorter than 8 characters, or with non-hex
    // characters in that prefix, throws here.
    return id.substring(0, 8).toLong(16).times(1000).let(::Timestamp)
}
