/*
 * Reads and writes users through UserQueries, mapping User to DbUser and back with the private
 * toModel and toDb. getUser wraps its outcome in Either. store writes each user with its own
 * insert and lets any exception reach the caller.
 */
package com.m360.mobile.database.user

import com.m360.mobile.database.M360Database
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.data.UserDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

class SqlDelightUserDao(database: M360Database) : UserDao {

    private val queries = database.userQueries

    /**
     * A missing row and one older than freshness both come back as Failure.
     */
    override fun getUser(id: Id<User>, freshness: Duration): Either<User, Throwable> = try {
        Success(
            queries.get(id.raw).executeAsOneOrNull()
                ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?.toModel()
                ?: throw NoSuchElementException("No User with id $id")
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun store(users: List<User>) {
        // Each insert is a separate statement outside a transaction, so a failure part-way keeps
        // the users written before it. INSERT OR REPLACE overwrites a row with a conflicting key.
        users.forEach { queries.insert(it.toDb()) }
    }
}

/**
 * Timestamp wraps the stored milliseconds, and toDb below writes them back with .milliseconds, so
 * a round trip keeps the values.
 */
private fun DbUser.toModel() = User(
    id = id.toId(),
    name = name,
    mail = mail,
    job = job,
    firstName = firstName,
    lastName = lastName,
    phone = phone,
    linkedInLink = linkedInLink,
    twitterLink = twitterLink,
    biography = biography,
    organisationName = organisationName,
    modifiedAt = modifiedAt?.let(::Timestamp),
    syncedAt = Timestamp(syncedAt),
)

private fun User.toDb() = DbUser(
    id = id.raw,
    name = name,
    mail = mail,
    job = job,
    firstName = firstName,
    lastName = lastName,
    phone = phone,
    linkedInLink = linkedInLink,
    twitterLink = twitterLink,
    biography = biography,
    organisationName = organisationName,
    modifiedAt = modifiedAt?.milliseconds,
    syncedAt = syncedAt.milliseconds,
)
