/*
 * Wire format of a group as the groups endpoint returns it, decoded with kotlinx.serialization.
 * Optional fields default to null, empty lists or false, so absent keys still decode. toModel
 * converts it to the domain Group and turns string ids into typed ids.
 */
package com.m360.mobile.group.data.api

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds
import kotlinx.serialization.Serializable

/**
 * sys is "platform" for the company's main group; pub tells a public group from a private one.
 */
@Serializable
data class ApiGroup(
    val _id: String,
    val parent: String? = null,
    val name: String,
    val companyId: String,
    val owner: String? = null,
    val users: List<String> = emptyList(),
    val adminsInGroup: List<String> = emptyList(),
    val allAdmins: List<String> = emptyList(),
    val coaches: List<String> = emptyList(),
    val authors: List<String> = emptyList(),
    val message: String? = null,
    val pub: Boolean = false,
    val sys: String? = null,
) {
    /**
     * syncedAt defaults to the moment of conversion, so a group fetched just now is dated now.
     */
    fun toModel(syncedAt: Timestamp = Timestamp.now()) = Group(
        id = _id.toId(),
        parentGroupId = parent?.toId(),
        name = name,
        companyId = companyId.toId(),
        ownerId = owner?.toId(),
        learnerIds = users.toIds(),
        groupAdminIds = adminsInGroup.toIds(),
        allAdminIds = allAdmins.toIds(),
        coachIds = coaches.toIds(),
        authorIds = authors.toIds(),
        message = message,
        type = when {
            // sys is checked first, so a platform group is PLATFORM even when pub is true.
            // Otherwise pub picks PUBLIC and false gives PRIVATE.
            sys == "platform" -> Group.Type.PLATFORM
            pub -> Group.Type.PUBLIC
            else -> Group.Type.PRIVATE
        },
        syncedAt = syncedAt,
    )
}
