/*
 * Pairs a skill's id and name with trainings that default to empty.
 */
package com.m360.mobile.catalog.core.entity

data class CatalogSkill(
    val id: String,
    val name: String,
    val trainings: List<CatalogTraining> = emptyList(),
)
