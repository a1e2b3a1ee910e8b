/*
 * Forwards the session id to the network data source and returns its result as is, so failures,
 * order and the dropping of unknown roles all come from there.
 */
package com.m360.android.core.programusers.data

import com.m360.android.core.programusers.core.boundary.ProgramUserRepository
import com.m360.android.core.programusers.core.entity.ProgramUser
import com.m360.android.core.programusers.data.api.ProgramUserNetworkDataSource
import com.m360.mobile.util.Either
import javax.inject.Inject

/**
 * A program session's people, always read from the platform.
 */
class ProgramUserRepositoryImpl @Inject constructor(
    private val networkDataSource: ProgramUserNetworkDataSource,
) : ProgramUserRepository {
    override suspend fun getProgramUsers(sessionId: String): Either<List<ProgramUser>, Throwable> =
        networkDataSource.getProgramUsers(sessionId)
}
