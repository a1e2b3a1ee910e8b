/*
 * Domain model of a group, with member roles as id lists and syncedAt marking when it was built
 * from the API. Optional links such as parent and owner are nullable.
 */
package com.m360.mobile.group.core.entity

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A group of users. message is the welcome message shown on the group's page.
 */
data class Group(
    val id: Id<Group>,
    val parentGroupId: Id<Group>?,
    val name: String,
    val companyId: Id<Company>,
    val ownerId: Id<User>?,
    val learnerIds: List<Id<User>>,
    val groupAdminIds: List<Id<User>>,
    val allAdminIds: List<Id<User>>,
    val coachIds: List<Id<User>>,
    val authorIds: List<Id<User>>,
    val message: String?,
    val type: Type,
    val syncedAt: Timestamp,
) {
    /**
     * ApiGroup.toModel derives this from the API's sys and pub fields, and PLATFORM takes
     * precedence over pub.
     */
    enum class Type {
        PUBLIC,
        PLATFORM,
        PRIVATE,
    }
}
