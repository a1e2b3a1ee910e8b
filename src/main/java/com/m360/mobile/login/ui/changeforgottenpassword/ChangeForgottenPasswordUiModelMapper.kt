/*
 * Builds the texts and error models for the change-forgotten-password screen. Password-check text
 * is delegated to ChangePasswordCheckerMapper and generic failures to ErrorUiModelMapper. The
 * remaining messages come from fixed string keys.
 */
package com.m360.mobile.login.ui.changeforgottenpassword

import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.login.core.interactor.ChangePasswordInputChecker
import com.m360.mobile.login.ui.ChangePasswordCheckerMapper
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings

class ChangeForgottenPasswordUiModelMapper(
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val changePasswordCheckerMapper: ChangePasswordCheckerMapper,
) {

    /**
     * Pure pass-through, so this screen shows the same text as the shared checker mapper.
     */
    fun getPasswordErrorText(result: ChangePasswordInputChecker.Result): String? {
        return changePasswordCheckerMapper.getPasswordErrorText(result)
    }

    /**
     * Builds a full error model with an icon and action text. It uses the same keys on every call.
     */
    fun getInvalidResetTokenError(): ErrorUiModel {
        return ErrorUiModel(
            icon = Drawables.getRes("ic_placeholder_no_message"),
            title = Strings.get("change_forgotten_password_invalid_reset_token_title"),
            errorDescription = Strings.get("change_forgotten_password_invalid_reset_token_message"),
            actionText = Strings.get("change_forgotten_password_invalid_reset_token_action"),
        )
    }

    /**
     * Returns a bare string rather than an ErrorUiModel, unlike the invalid-token and generic
     * getters.
     */
    fun getReusedPasswordError(): String {
        return Strings.get("change_forgotten_password_reused_password")
    }

    fun getInvalidNewPasswordError(): String {
        return Strings.get("change_forgotten_password_invalid_password")
    }

    /**
     * The nullable result comes straight from ErrorUiModelMapper, so callers must handle null.
     */
    fun getGenericError(error: M360Error): ErrorUiModel? {
        return errorUiModelMapper.mapError(error)
    }

}
