/*
 * Turns corrections navigation events into activity launches from the held Context. The
 * corrections list opens CorrectionsActivity, a learner correction opens
 * LearnerCorrectionDetailActivity for its element id, and any other event is ignored.
 */
package com.m360.android.validations.navigation

import android.content.Context

import com.m360.android.validations.detail.LearnerCorrectionDetailActivity
import com.m360.android.validations.list.CorrectionsActivity
import com.m360.mobile.validations.ui.CorrectionsNavigation
import com.m360.mobile.validations.ui.CorrectionsNavigator

internal class ContextCorrectionsNavigator(private val context: Context) : CorrectionsNavigator {
    override fun navigate(correctionsNavigation: CorrectionsNavigation) {
        when (correctionsNavigation) {
            // Corrections is matched by equality as a single object, while LearnerCorrection is
            // matched by type so its elementId can be read.
            CorrectionsNavigation.Corrections -> navigateToCorrections()

            is CorrectionsNavigation.LearnerCorrection -> navigateToCorrectionDetail(correctionsNavigation.elementId)

            else -> Unit
        }
    }

    private fun navigateToCorrectionDetail(elementId: String) {
        val intent = LearnerCorrectionDetailActivity.createIntent(context, elementId)
        context.startActivity(intent)
    }

    private fun navigateToCorrections() {
        val intent = CorrectionsActivity.createIntent(context)
        context.startActivity(intent)
    }
}
