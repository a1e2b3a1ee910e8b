/*
 * Pairs a typed user id with one of three roles; equality compares both fields.
 */
package com.m360.android.core.programusers.core.entity

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * A person taking part in a program session, with their part in it.
 */
data class ProgramUser(val userId: Id<User>, val role: Role) {
    enum class Role { AUTHOR, COACH, LEARNER }
}
