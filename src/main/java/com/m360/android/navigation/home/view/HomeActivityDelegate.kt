/*
 * Contract through which the home activity hands its layout, view setup, back handling, tab
 * switching, profile picture and group list updates to an interchangeable implementation.
 */
package com.m360.android.navigation.home.view

import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.navigation.home.presenter.HomeUiModel
import com.m360.mobile.user.ui.image.UserPortrait

interface HomeActivityDelegate {
    val layoutRes: Int
    fun initView(analytics: FeatureAnalytics)
    fun registerOnBackPressCallback()

    fun showSelectedView(itemId: Int, forceUpdate: Boolean = false)
    fun updateProfilePicture(userPortrait: UserPortrait)
    fun updateGroups(uiModel: HomeUiModel)

    var isCatalogVisible: Boolean
}
