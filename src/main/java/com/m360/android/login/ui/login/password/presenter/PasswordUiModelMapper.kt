/*
 * Gives the messages of the password step: four fixed strings from the resources, and a mapped
 * description for any other M360Error.
 */
package com.m360.android.login.ui.login.password.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.R
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error

class PasswordUiModelMapper(
    private val resources: ResourcesRepository,
    private val errorUiModelMapper: ErrorUiModelMapper,
) {
    fun getInvalidPasswordError(): String = resources.getString(R.string.error_invalid_password)

    fun getWrongPasswordError(): String = resources.getString(R.string.error_email_username_or_password)

    fun getNoOfflineDataError(): String = resources.getString(R.string.error_offline_mode_user_alert)

    fun getUnknownError(): String = resources.getString(R.string.error_occurred)

    /**
     * Uses the description of the mapped error, not its title.
     */
    fun getErrorMessage(error: M360Error): String = errorUiModelMapper.mapError(error).errorDescription
}
