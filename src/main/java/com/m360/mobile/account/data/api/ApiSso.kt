/*
 * Decodes a single sign-on group from the platform and converts it into the Sso entity. mixed
 * defaults to false and customTexts to null when the keys are absent.
 */
package com.m360.mobile.account.data.api

import com.m360.mobile.account.core.entity.Sso
import kotlinx.serialization.Serializable

@Serializable
data class ApiSso(
    val groupId: String,
    val groupName: String,
    val identityProviderUrl: String,
    val mixed: Boolean = false,
    val customTexts: CustomTexts? = null,
) {
    @Serializable
    data class CustomTexts(
        val title: String? = null,
        val buttonText: String? = null,
    )

    /**
     * mixed becomes isMixed; customTexts is only built when present, and either of its texts may
     * still be null inside it.
     */
    fun toModel() = Sso(
        groupId = groupId,
        groupName = groupName,
        identityProviderUrl = identityProviderUrl,
        isMixed = mixed,
        customTexts = customTexts?.let { Sso.CustomTexts(title = it.title, buttonText = it.buttonText) },
    )
}
