/*
 * A question's id, name and optional description, as QuestionRepository returns it.
 */
package com.m360.mobile.validations.core.entity

data class Question(
    val id: String,
    val name: String,
    val description: String?,
)
