package com.m360.mobile.validations.core.entity

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Timestamp

/**
 * A learner's answer to an open question, waiting for (or given) an assessor's verdict: isSuccess
 * is null while pending. submissionIds lists every submission, oldest first.
 */
data class Correction(
    val id: String,
    val authorId: String,
    val attempt: String,
    val courseId: String,
    val questionId: String,
    val questionType: CourseElement.QuestionType?,
    val questionTitle: String,
    val submissionIds: List<String>,
    val answerDate: Timestamp,
    val isSuccess: Boolean?,
    val toAssess: Boolean,
)
