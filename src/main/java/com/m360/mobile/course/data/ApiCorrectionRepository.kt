/*
 * Looks a correction up through three tiers in turn: memory cache, then the optional database,
 * then the platform. Both a platform read and an explicit storeCorrection write to memory and the
 * database, so later reads within freshness are answered on the device.
 */
package com.m360.mobile.course.data

import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.data.database.CorrectionDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import kotlin.time.Duration

/**
 * Corrections read from the platform or stored after an answer, kept in memory and, where the
 * device has a database, stored there too.
 */
class ApiCorrectionRepository(
    private val api: CourseApi,
    private val dao: CorrectionDao? = null,
) : CorrectionRepository {

    /**
     * Keyed by the id of the element the correction belongs to, which is the correction's own id.
     */
    private val cache = MemoryCache<Id<CourseElement>, Correction>()

    /**
     * A database result that is not a First counts as a miss via takeIf, so a failure there leads
     * to the platform call. A platform error becomes a Failure and nothing is stored.
     */
    override suspend fun getCorrection(
        courseElementId: Id<CourseElement>,
        isPoll: Boolean,
        freshness: Duration,
    ): Either<Correction, Throwable> =
        cache.get(courseElementId, freshness)?.let { Success(it) } ?: dao?.getCorrection(courseElementId, freshness)?.takeIf { it is Either.First } ?: try {
            Success(api.getCorrection(courseElementId.raw, isPoll).also { storeCorrection(it) })
        } catch (throwable: Throwable) {
            Failure(throwable)
        }

    override suspend fun storeCorrection(correction: Correction) {
        // Memory is written first. With no dao, only memory keeps the correction.
        cache.put(correction.id, correction)
        dao?.storeCorrection(correction)
    }
}
