/*
 * Adapts ValidationsApi to the ValidationsRepository boundary. Each method makes one API call,
 * maps the serialized response to core entities, and leaves failures untouched on the Either's
 * failure side. Filters become query parameters, and every ApiCorrection goes through toModel.
 */
package com.m360.mobile.validations.data

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.validations.core.boundary.ValidationsRepository
import com.m360.mobile.validations.core.entity.Correction
import com.m360.mobile.validations.core.entity.MultipleSelectionFilter
import com.m360.mobile.validations.core.entity.Submission
import com.m360.mobile.validations.core.entity.ValidationNotifications
import com.m360.mobile.validations.core.entity.Validations
import com.m360.mobile.validations.data.api.ApiCorrection
import com.m360.mobile.validations.data.api.ValidationsApi
import com.m360.mobile.util.map

/**
 * Reads and writes corrections on the platform; nothing is cached, so forceRefresh has no effect.
 */
internal class ApiValidationsRepository(
    private val api: ValidationsApi,
) : ValidationsRepository {

    override suspend fun getCorrection(correctionId: String, forceRefresh: Boolean): Either<Correction, Throwable> =
        api.getCorrection(correctionId).map { it.toModel() }

    /**
     * Copies the submission's id, text and media ids as they arrive.
     */
    override suspend fun getSubmission(submissionId: String): Either<Submission, Throwable> =
        api.getSubmission(submissionId).map { Submission(it._id, it.text, it.medias) }

    /**
     * Filter keys are the lower-cased type names, so COURSES with a and b becomes courses to [a,
     * b]. When two filters share one type, associate keeps only the last.
     */
    override suspend fun getValidations(
        showOnlyMine: Boolean,
        filters: List<MultipleSelectionFilter>,
    ): Either<Validations, Throwable> =
        api.getValidations(showOnlyMine, filters.associate { it.type.name.lowercase() to it.selectedIds })
            .map { validations ->
                Validations(
                    corrections = validations.corrections.map { it.toModel() },
                    archivedCorrections = validations.archivedCorrections.map { it.toModel() },
                    assessments = validations.assessments.map { it.toModel() },
                    archivedAssessments = validations.archivedAssessments.map { it.toModel() },
                )
            }

    /**
     * Maps the correction the platform answers with, not the one held before the call.
     */
    override suspend fun sendResult(correctionId: String, isSuccess: Boolean): Either<Correction, Throwable> =
        api.sendResult(correctionId, isSuccess).map { it.toModel() }

    override suspend fun getNotifications(): Either<ValidationNotifications, Throwable> =
        api.getNotifications().map { ValidationNotifications(it.validationCount, it.correctionCount) }

    /**
     * An empty list from the platform yields an empty list.
     */
    override suspend fun getMyCorrections(): Either<List<Correction>, Throwable> =
        api.getMyCorrections().map { corrections -> corrections.map { it.toModel() } }
}

/**
 * questionType matches an entry name ignoring case, so a value that differs only in case still
 * matches, and an unknown or missing type gives null. answeredAt is parsed as an ISO 8601 string.
 */
private fun ApiCorrection.toModel() = Correction(
    id = _id,
    authorId = author,
    attempt = attempt,
    courseId = course,
    questionId = question,
    questionType = CourseElement.QuestionType.entries.firstOrNull { it.name.equals(questionType, ignoreCase = true) },
    questionTitle = questionTitle,
    submissionIds = submissions,
    answerDate = Timestamp.fromIso8601String(answeredAt),
    isSuccess = success,
    toAssess = toAssess,
)
