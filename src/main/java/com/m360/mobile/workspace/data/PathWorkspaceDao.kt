/*
 * Stores and reads path workspaces by user id, reporting failures on the Throwable side of Either.
 */
package com.m360.mobile.workspace.data

import com.m360.mobile.util.Either
import com.m360.mobile.workspace.core.entity.PathWorkspace

interface PathWorkspaceDao {
    fun get(userId: String): Either<PathWorkspace, Throwable>
    fun store(workspace: PathWorkspace): Either<Unit, Throwable>
}
