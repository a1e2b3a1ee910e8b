/*
 * Maps certificate navigation requests to activity launches from the held Context. The summaries
 * case opens the user certificates list, and the certification case opens the detail screen for
 * one certificate.
 */
package com.m360.android.certificate.navigation

import android.content.Context
import android.content.Intent

import com.m360.android.certificate.ui.user.CertificateDetailActivity
import com.m360.android.certificate.ui.user.UserCertificatesActivity
import com.m360.mobile.certificate.navigation.CertificateNavigation
import com.m360.mobile.certificate.navigation.CertificateNavigator

class ContextCertificateNavigator(
    private val context: Context,
) : CertificateNavigator {

    /**
     * Dispatches on the navigation subtype, and only the certification case carries ids to
     * forward.
     */
    override fun navigate(certificateNavigation: CertificateNavigation) {
        when (certificateNavigation) {
            is CertificateNavigation.AllCertificationSummaries -> navigateToCertificationSummaries()
            is CertificateNavigation.Certification -> navigateToCertification(certificateNavigation.uid, certificateNavigation.userId, certificateNavigation.pathId)
        }
    }

    private fun navigateToCertificationSummaries() {
        val intent = Intent(context, UserCertificatesActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * The uid is passed as certificationOutlineId, and userId and pathId go with it into the
     * detail intent.
     */
    private fun navigateToCertification(uid: Long, userId: String, pathId: String) {
        context.startActivity(
            CertificateDetailActivity.createIntent(
                context = context,
                certificationOutlineId = uid,
                userId = userId,
                pathId = pathId
            )
        )
    }
}
