/*
 * Local storage of users, read with a maximum age and written in batches.
 */
package com.m360.mobile.user.data

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

interface UserDao {
    fun getUser(id: Id<User>, freshness: Duration): Either<User, Throwable>
    fun store(users: List<User>)
}
