/*
 * Builds the email screen's SSO section and its error texts, using ResourcesRepository for
 * localized strings and ErrorUiModelMapper for M360Error values. mapSsoSection makes the section
 * title and one button per Sso; the other methods each return a single message or error model.
 */
package com.m360.android.login.ui.login.email.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.login.R
import com.m360.android.login.ui.login.email.model.EmailUiModel
import com.m360.mobile.account.core.entity.Sso
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.util.error.M360Error

class EmailUiModelMapper(
    private val resourcesRepository: ResourcesRepository,
    private val errorUiModelMapper: ErrorUiModelMapper
) {

    /**
     * An empty list gives null, so there is no SSO section. Otherwise the buttons keep the order
     * of the list.
     */
    fun mapSsoSection(ssos: List<Sso>): EmailUiModel.SsoSection? {
        if (ssos.isEmpty()) return null
        val singleSsosCustomText = if (ssos.size == 1) ssos.first().customTexts?.title else null
        println(singleSsosCustomText)
        // The custom title is used only when there is exactly one Sso. For example, one Sso whose
        // customTexts.title is "Staff" gives the title "Staff". Two Ssos give the generic SSO
        // title even when both have custom titles.
        val sectionTitle = if (ssos.size == 1) {
            ssos.first().customTexts?.title ?: getSsoLoginTitle()
        } else getSsoLoginTitle()

        val ssoButton = ssos.map { mapSso(it) }
        return EmailUiModel.SsoSection(title = sectionTitle, buttons = ssoButton)
    }

    private fun mapSso(sso: Sso): EmailUiModel.SsoButton {
        // If there is no custom button text, the group name is formatted into the generic SSO
        // login string.
        val buttonText = sso.customTexts?.buttonText ?: resourcesRepository.getString(R.string.log_in_sso, sso.groupName)

        return EmailUiModel.SsoButton(
            groupId = sso.groupId,
            text = buttonText
        )
    }

    private fun getSsoLoginTitle(): String {
        return resourcesRepository.getString(R.string.log_in_sso_title)
    }

    fun getUnknownEmailError(): String {
        return resourcesRepository.getString(R.string.account_creation_check_email)
    }

    fun getNoOfflineDataError(): String {
        return resourcesRepository.getString(R.string.error_offline_mode_user_alert)
    }

    fun getResignedCompanyError(): String {
        return resourcesRepository.getString(R.string.error_login_resigned_company)
    }

    fun getErrorUiModel(error: M360Error): ErrorUiModel {
        return errorUiModelMapper.mapError(error)
    }
}
