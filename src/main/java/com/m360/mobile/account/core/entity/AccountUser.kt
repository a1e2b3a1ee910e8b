/*
 * Holds the identity, company and group memberships, login kind and sync time of the logged-in
 * account. The ids are typed Id values, so a user id cannot be passed where a group id is
 * expected.
 */
package com.m360.mobile.account.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * The logged-in user as the platform describes it. bCrypt and hashVersion let the app check the
 * password again when it is offline.
 */
data class AccountUser(
    val id: Id<User>,
    val mail: String,
    val name: String,
    val companyId: Id<Company>,
    val groupIds: List<Id<Group>>,
    val administratedGroupIds: List<Id<Group>>,
    val bCrypt: String,
    val hashVersion: HashVersion,
    val hasDefaultPassword: Boolean,
    val isFromSso: Boolean,
    val username: String?,
    val noEmail: Boolean,
    val syncedAt: Timestamp,
    val lcaGroupId: Id<Group>?,
) {
    /**
     * Tells how bCrypt was produced, so the offline password check can hash the typed password the
     * same way.
     */
    enum class HashVersion {
        PBKDF2_BCRYPT_HASH,
        BCRYPT_HASH,
    }
}
