/*
 * Converts between the domain Group and the DbGroup row. Id wrappers become raw strings and are
 * rebuilt with toId/toIds. The type enum is stored as text, and syncedAt round-trips as epoch
 * milliseconds through Timestamp.
 */
package com.m360.mobile.database.group

import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.raws
import com.m360.mobile.util.toId
import com.m360.mobile.util.toIds

internal fun Group.toDb(): DbGroup = DbGroup(
    id = id.raw,
    parentGroupId = parentGroupId?.raw,
    name = name,
    companyId = companyId.raw,
    ownerId = ownerId?.raw,
    learnerIds = learnerIds.raws,
    groupAdminIds = groupAdminIds.raws,
    allAdminIds = allAdminIds.raws,
    coachIds = coachIds.raws,
    authorIds = authorIds.raws,
    message = message,
    syncedAt = syncedAt.milliseconds,
    type = type.toText()
)

/**
 * Each constant is written as its exact uppercase name, which toGroupType reads back. A new
 * constant needs an entry in both functions, or it will be read back as PUBLIC.
 */
private fun Group.Type.toText() = when (this) {
    Group.Type.PLATFORM -> "PLATFORM"
    Group.Type.PUBLIC -> "PUBLIC"
    Group.Type.PRIVATE -> "PRIVATE"
}

/**
 * Id list columns that are null in the row come back as empty lists, so a stored group with no
 * coaches yields coachIds empty rather than null.
 */
internal fun DbGroup.toModel(): Group = Group(
    id = id.toId(),
    parentGroupId = parentGroupId?.toId(),
    name = name,
    companyId = companyId.toId(),
    ownerId = ownerId?.toId(),
    learnerIds = learnerIds.orEmpty().toIds(),
    groupAdminIds = groupAdminIds.orEmpty().toIds(),
    allAdminIds = allAdminIds.orEmpty().toIds(),
    coachIds = coachIds.orEmpty().toIds(),
    authorIds = authorIds.orEmpty().toIds(),
    message = message,
    type = type.toGroupType(),
    syncedAt = Timestamp(syncedAt),
)

// Unknown values fall back to PUBLIC
private fun String.toGroupType() = when (this) {
    "PLATFORM" -> Group.Type.PLATFORM
    "PUBLIC" -> Group.Type.PUBLIC
    "PRIVATE" -> Group.Type.PRIVATE
    else -> Group.Type.PUBLIC
}
