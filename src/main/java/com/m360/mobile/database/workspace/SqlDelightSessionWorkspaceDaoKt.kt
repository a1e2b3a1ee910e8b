/*
 * Helpers for the workspace DAO: one adds a string to an immutable set or removes it according to
 * a flag, the other maps a database row to SessionWorkspace, wrapping syncedAt in Timestamp.
 */
@file:JvmName("SqlDelightSessionWorkspaceDaoKt")

package com.m360.mobile.database.workspace

import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.core.entity.SessionWorkspace

internal fun Set<String>.updatedWithElement(element: String, shouldBeInSet: Boolean) =
    if (shouldBeInSet) this + element
    else this - element

internal fun DbSessionWorkspace.toEntity() = SessionWorkspace(
    userId = userId,
    assigned = assigned,
    completed = completed,
    openAccess = openAccess,
    notActionable = notActionable,
    waitList = waitList,
    syncedAt = Timestamp(syncedAt),
)
