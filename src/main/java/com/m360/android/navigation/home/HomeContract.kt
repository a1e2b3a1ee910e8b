/*
 * Declares the contracts between the home screen's view, presenter and flow controller. The
 * presenter exposes lifecycle entry points and a callback for accepted legal agreements. The view
 * takes UI updates: catalog and challenge visibility, the profile portrait, badge counts and the
 * group list.
 */
package com.m360.android.navigation.home

import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.navigation.home.presenter.HomeUiModel
import com.m360.mobile.account.core.entity.LegalAgreement
import com.m360.mobile.user.ui.image.UserPortrait

interface HomeContract {

    interface View : MyTrainingsContract.BadgeCountInterface {
        fun initialize(isCatalogVisible: Boolean, isChallengeVisible: Boolean)

        fun updateProfilePicture(userPortrait: UserPortrait)

        fun askLegalConsent(agreements: List<LegalAgreement>)

        fun showWritePermissionDeniedAlert()

        fun updateProfileBadge(badgeCount: Int)

        fun updateGroups(uiModel: HomeUiModel)
    }

    interface Presenter {
        fun start()

        fun resume()

        fun onLegalConsent(agreements: List<LegalAgreement>)
    }

    /**
     * Adds no members of its own; it only re-exposes the parent flow controller from
     * MyTrainingsContract under the home contract.
     */
    interface FlowController : MyTrainingsContract.ParentFlowController
}
