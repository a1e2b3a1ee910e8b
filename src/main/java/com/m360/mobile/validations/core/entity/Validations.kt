package com.m360.mobile.validations.core.entity

/**
 * The assessor's lists: corrections of open questions and assessments, each pending or archived
 * (already answered).
 */
data class Validations(
    val corrections: List<Correction>,
    val archivedCorrections: List<Correction>,
    val assessments: List<Correction>,
    val archivedAssessments: List<Correction>,
)
