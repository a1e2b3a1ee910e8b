/*
 * Content holds the form as plain strings, with absent saved values shown as empty text.
 */
package com.m360.mobile.profile.ui.edit.model

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.user.ui.image.UserBanner
import com.m360.mobile.user.ui.image.UserPortrait

/**
 * The edit profile screen: loading, failed to load, or the form with its save state.
 */
sealed interface EditProfileUiModel {

    /**
     * A data object, so its equality and toString need no fields.
     */
    data object Loading : EditProfileUiModel

    /**
     * Carries the mapped load failure; a retry reloads.
     */
    data class Error(val errorUiModel: ErrorUiModel) : EditProfileUiModel

    /**
     * A null email hides the address; errorMessages is a queue of texts, each removed once it has
     * been shown.
     */
    data class Content(
        val banner: UserBanner,
        val profilePic: UserPortrait,
        val firstName: String,
        val lastName: String,
        val biography: String,
        val organization: String,
        val job: String,
        val phone: String,
        val linkedIn: String,
        val twitter: String,
        val email: String?,
        val username: String?,
        val isChangePasswordVisible: Boolean,
        val isQuitValidationVisible: Boolean,
        val savingModel: SavingUiModel,
        val errorMessages: List<String>,
    ) : EditProfileUiModel {

        /**
         * The save banner, shown while fields differ from the saved profile, with their count.
         */
        data class SavingUiModel(
            val isSaveVisible: Boolean,
            val isSaving: Boolean,
            val modificationCountMessage: String,
        )
    }
}
