/*
 * Defines the corrections data the interactors use: single corrections and submissions, the
 * assessor's filtered lists, verdicts, badge counts and the learner's own corrections. Every call
 * suspends and reports failure as the Throwable side of an Either rather than by throwing.
 */
package com.m360.mobile.validations.core.boundary

import com.m360.mobile.util.Either
import com.m360.mobile.validations.core.entity.Correction
import com.m360.mobile.validations.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.core.entity.Submission
import com.m360.mobile.validations.core.entity.ValidationNotifications
import com.m360.mobile.validations.core.entity.Validations

interface ValidationsRepository {

    suspend fun getCorrection(correctionId: String, forceRefresh: Boolean): Either<Correction, Throwable>

    suspend fun getSubmission(submissionId: String): Either<Submission, Throwable>

    /**
     * showOnlyMine and the filters are sent to the platform, which does the filtering.
     */
    suspend fun getValidations(
        showOnlyMine: Boolean,
        filters: List<MultipleSelectionFilter>,
    ): Either<Validations, Throwable>

    /**
     * The assessor's verdict on a pending correction; returns the correction as updated.
     */
    suspend fun sendResult(correctionId: String, isSuccess: Boolean): Either<Correction, Throwable>

    suspend fun getNotifications(): Either<ValidationNotifications, Throwable>

    suspend fun getMyCorrections(): Either<List<Correction>, Throwable>
}
