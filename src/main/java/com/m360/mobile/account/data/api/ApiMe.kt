/*
 * Decodes the platform's description of the logged-in user and converts it into the AccountUser
 * entity. Fields with defaults may be missing from the JSON. Only _id, mail and companyId are
 * required. The legal urls, agreement flags and passwordRestriction are read here by other code
 * but are not carried into AccountUser.
 */
package com.m360.mobile.account.data.api

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlinx.serialization.Serializable

/**
 * The logged-in user (GET users/me). hashVersion 1 is PBKDF2 then bcrypt, any other value plain
 * bcrypt. The legal fields tell which documents the company has and which ones the user agreed to.
 */
@Serializable
data class ApiMe(
    val _id: String,
    val mail: String,
    val name: String = "",
    val companyId: String,
    val groups: List<String> = emptyList(),
    val administratedGroups: List<String> = emptyList(),
    val bcrypt: String = "",
    val hashVersion: Int = 2,
    val defaultPassword: Boolean = false,
    val fromSso: Boolean = false,
    val username: String? = null,
    val noEmail: Boolean = false,
    val lcaGroupId: String? = null,
    val privacyPolicyUrl: String? = null,
    val termsOfUseUrl: String? = null,
    val moderationCharterUrl: String? = null,
    val privacyPolicyAgreed: Boolean = false,
    val termsOfUseAgreed: Boolean = false,
    val moderationCharterAgreed: Boolean = false,
    val passwordRestriction: Boolean = false,
) {
    /**
     * syncedAt defaults to the moment of conversion. hashVersion 1 maps to PBKDF2_BCRYPT_HASH and
     * every other value, such as 2 or 0, maps to BCRYPT_HASH. A null lcaGroupId stays null and ids
     * go through toId or toIds.
     */
    fun toModel(syncedAt: Timestamp = Timestamp.now()) = AccountUser(
        id = _id.toId(),
        mail = mail,
        name = name,
        companyId = companyId.toId(),
        groupIds = groups.toIds(),
        administratedGroupIds = administratedGroups.toIds(),
        bCrypt = bcrypt,
        hashVersion = if (hashVersion == 1) AccountUser.HashVersion.PBKDF2_BCRYPT_HASH else AccountUser.HashVersion.BCRYPT_HASH,
        hasDefaultPassword = defaultPassword,
        isFromSso = fromSso,
        username = username,
        noEmail = noEmail,
        syncedAt = syncedAt,
        lcaGroupId = lcaGroupId?.toId(),
    )
}
