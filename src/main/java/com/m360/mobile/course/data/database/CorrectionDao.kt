/*
 * getCorrection takes a question id and a freshness window, and answers with an Either holding the
 * correction or a Throwable. storeCorrection writes one correction.
 */
package com.m360.mobile.course.data.database

import com.m360.mobile.course.core.entity.Correction
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Corrections kept on the device, so answers can be checked offline.
 */
interface CorrectionDao {
    suspend fun getCorrection(questionId: Id<CourseElement>, freshness: Duration): Either<Correction, Throwable>
    suspend fun storeCorrection(correction: Correction)
}
