/*
 * Catalog home JSON decoded with kotlinx.serialization; every list defaults to empty, so a section
 * the platform leaves out decodes as no entries.
 */
package com.m360.mobile.catalog.data.api

import kotlinx.serialization.Serializable

@Serializable
data class ApiCatalogDiscover(
    val newTrainings: List<ApiCatalogTraining> = emptyList(),
    val trainingsToResume: List<ApiCatalogTraining> = emptyList(),
    val trainingsCompleted: List<ApiCatalogTraining> = emptyList(),
    val mostViewed: List<ApiCatalogTraining> = emptyList(),
    val displayedSkills: List<ApiCatalogSkill> = emptyList(),
)

/**
 * collection is null for a kind of training the app does not know.
 */
@Serializable
data class ApiCatalogTraining(
    val _id: String,
    val collection: Type? = null,
) {
    /**
     * Entry names are lower case so that they equal the platform's collection strings exactly.
     */
    @Serializable
    enum class Type { courses, paths, programSessions }
}

@Serializable
data class ApiCatalogSkill(
    val _id: String,
    val name: String,
    val elements: List<ApiCatalogTraining> = emptyList(),
)
