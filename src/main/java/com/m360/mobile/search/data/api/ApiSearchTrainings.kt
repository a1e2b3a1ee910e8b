/*
 * Decodes one page of training search results; a missing count stays null and missing results
 * become an empty list.
 */
package com.m360.mobile.search.data.api

import kotlinx.serialization.Serializable

/**
 * A page of search results. Minimal version written by the catalog area (branch h8); the search
 * owner may extend it.
 */
@Serializable
data class ApiSearchTrainings(
    val count: Int? = null,
    val results: List<Training> = emptyList(),
) {
    @Serializable
    data class Training(
        val _id: String,
        val type: Type? = null,
    )

    /**
     * Constants are lower case so they match the JSON type values as sent.
     */
    @Serializable
    enum class Type { courses, paths, programSessions }
}
