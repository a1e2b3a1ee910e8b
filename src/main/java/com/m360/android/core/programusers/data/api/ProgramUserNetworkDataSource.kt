/*
 * Turns the API's session user list into ProgramUser values: each entry's role string becomes an
 * enum and its _id becomes a typed Id. Nothing is cached; every call goes to the API.
 */
package com.m360.android.core.programusers.data.api

import com.m360.android.core.program.data.api.ProgramApi
import com.m360.android.core.programusers.core.entity.ProgramUser
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.map
import javax.inject.Inject

/**
 * A program session's people as the platform lists them; unknown roles are left out.
 */
class ProgramUserNetworkDataSource @Inject constructor(
    private val programApi: ProgramApi,
) {
    /**
     * Only the success side is mapped; an API failure passes through untouched. Order is kept,
     * e.g. entries with roles author, guest, learner give two users.
     */
    suspend fun getProgramUsers(sessionId: String): Either<List<ProgramUser>, Throwable> =
        programApi.getSessionUsers(sessionId).map { users ->
            users.mapNotNull { user -> user.role.toRole()?.let { ProgramUser(Id(user._id), it) } }
        }

    /**
     * The match is exact and case-sensitive, so "Coach" gives null and that user is left out.
     */
    private fun String.toRole(): ProgramUser.Role? = when (this) {
        "author" -> ProgramUser.Role.AUTHOR
        "coach" -> ProgramUser.Role.COACH
        "learner" -> ProgramUser.Role.LEARNER
        else -> null
    }
}
