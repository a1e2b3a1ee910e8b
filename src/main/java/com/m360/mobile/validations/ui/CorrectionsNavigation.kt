/*
 * Corrections destinations: the whole list, or one learner correction chosen by element id.
 */
package com.m360.mobile.validations.ui

sealed class CorrectionsNavigation {

    object Corrections: CorrectionsNavigation()

    data class LearnerCorrection(val elementId: String): CorrectionsNavigation()
}
