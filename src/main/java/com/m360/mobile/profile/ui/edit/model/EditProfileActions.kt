package com.m360.mobile.profile.ui.edit.model

/**
 * What the user can do on the edit profile screen.
 */
data class EditProfileActions(
    val onRetry: () -> Unit,
    val onBack: () -> Unit,
    val onChangeBanner: () -> Unit,
    val onChangePortrait: () -> Unit,
    val onFirstNameChange: (String) -> Unit,
    val onLastNameChange: (String) -> Unit,
    val onBiographyChange: (String) -> Unit,
    val onOrganizationChange: (String) -> Unit,
    val onJobChange: (String) -> Unit,
    val onPhoneChange: (String) -> Unit,
    val onLinkedinChange: (String) -> Unit,
    val onTwitterChange: (String) -> Unit,
    val onChangePassword: () -> Unit,
    val onSave: () -> Unit,
    val onErrorDisplayed: (String) -> Unit,
    val onConfirmQuit: () -> Unit,
    val onCancelQuit: () -> Unit,
    val onPermissionBannerAction: () -> Unit,
    val onPermissionBannerClose: () -> Unit,
    val onUploadCancel: () -> Unit,
)
