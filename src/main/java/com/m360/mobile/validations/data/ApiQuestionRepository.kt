/*
 * Adapts QuestionApi to QuestionRepository. getQuestion fetches an ApiQuestion by id and maps a
 * successful result to the domain Question.
 */
package com.m360.mobile.validations.data

import com.m360.mobile.util.Either
import com.m360.mobile.validations.core.boundary.QuestionRepository
import com.m360.mobile.validations.core.entity.Question
import com.m360.mobile.validations.data.api.courses.ApiQuestion
import com.m360.mobile.validations.data.api.courses.QuestionApi
import com.m360.mobile.util.map

internal class ApiQuestionRepository(private val questionApi: QuestionApi) : QuestionRepository {
    override suspend fun getQuestion(questionId: String): Either<Question, Throwable> {
        return questionApi.getQuestion(questionId)
                .map { question ->
                    question.toQuestionEntity()
                }
    }
}

/**
 * Passes _id, name and description positionally, so this call must follow the parameter order of
 * Question's constructor.
 */
private fun ApiQuestion.toQuestionEntity() = Question(_id, name, description)
