/*
 * Screen states of the user's own profile, which are loading, an error, or a header to show, and
 * the places the profile can send the user: settings, profile editing or an external address.
 */
package com.m360.mobile.profile.ui.myprofile

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.profile.ui.UserHeaderUiModel

sealed class MyProfileUiModel {
    object Loading : MyProfileUiModel()
    data class Error(val errorUiModel: ErrorUiModel) : MyProfileUiModel()
    data class Content(val header: UserHeaderUiModel) : MyProfileUiModel()
}

sealed class MyProfileNavigation {
    object Settings : MyProfileNavigation()
    object EditProfile : MyProfileNavigation()
    data class ExternalLink(val url: String) : MyProfileNavigation()
}
