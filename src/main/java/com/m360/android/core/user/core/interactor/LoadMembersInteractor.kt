/*
 * The contract returns a sealed Response rather than an Either, so callers branch on Success or
 * Failure; its roles add OWNER and ADMIN to the three of ProgramUser.
 */
package com.m360.android.core.user.core.interactor

import com.m360.mobile.user.core.entity.User

/**
 * The members of a group or of a program session, each with their role there.
 */
interface LoadMembersInteractor {

    suspend fun load(id: String): Response

    enum class Role { OWNER, ADMIN, COACH, AUTHOR, LEARNER }

    data class Member(val user: User, val role: Role)

    sealed class Response {
        data class Success(val members: List<Member>) : Response()
        data class Failure(val error: Throwable) : Response()
    }
}
