/*
 * getQuestion takes an element id, an ignoreLang flag and a freshness window, and answers with an
 * Either holding the question or a Throwable. storeQuestion writes one question.
 */
package com.m360.mobile.course.data.database

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Questions and polls kept on the device, in the language they were read in.
 */
interface QuestionDao {
    suspend fun getQuestion(elementId: Id<CourseElement>, ignoreLang: Boolean, freshness: Duration): Either<CourseElement.Question, Throwable>
    suspend fun storeQuestion(element: CourseElement.Question)
}
