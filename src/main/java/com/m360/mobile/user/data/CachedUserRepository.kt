/*
 * Serves users from the local store and fetches only those missing or too old, in a single batch
 * request, then stores what arrives. Profile and picture updates go to the platform, and its
 * answer replaces the stored user. getUser is getUsers for a single id.
 */
package com.m360.mobile.user.data

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.data.api.UserApi
import com.m360.mobile.user.data.api.UserApi.ApiUserUpdateBody
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.raws
import kotlin.time.Duration

class CachedUserRepository(
    private val userApi: UserApi,
    private val userDao: UserDao,
) : UserRepository {

    /**
     * getValue doesn't throw here, because getUsers puts every requested id in its map.
     */
    override suspend fun getUser(id: Id<User>, freshness: Duration): Either<User, Throwable> =
        getUsers(setOf(id), freshness).getValue(id)

    /**
     * Only the users missing or too old on the device are asked for, in one request.
     */
    override suspend fun getUsers(ids: Set<Id<User>>, freshness: Duration): Map<Id<User>, Either<User, Throwable>> {
        // Each id is first looked up with the caller's freshness. A Second means the user is
        // absent or too old.
        val stored = ids.associateWith { userDao.getUser(it, freshness) }
        val missing = stored.filterValues { it is Either.Second }.keys
        // No request is sent when every user is fresh in the store, and an empty id set returns an
        // empty map.
        if (missing.isEmpty()) return stored

        // When the request fails, each missing id falls back to its stored copy of any age, or
        // else to the request's failure. Ids already found fresh keep their entry.
        val fetched = when (val result = userApi.getUsers(missing.raws.toSet())) {
            is Either.First -> result.value.map { it.toModel() }.also { userDao.store(it) }.associateBy { it.id }
            is Either.Second -> return stored + missing.associateWith { id ->
                userDao.getUser(id, Duration.INFINITE).takeIf { it is Either.First } ?: result
            }
        }
        // For ids {a, b} where only a is fresh, only b is requested. If the answer omits b, b gets
        // a NoSuchElementException failure.
        return stored + missing.associateWith { id ->
            fetched[id]?.let { Success(it) } ?: Failure(NoSuchElementException("No user with id $id"))
        }
    }

    /**
     * Only profile fields are sent. picture and banner stay null and are kept as they are.
     */
    override suspend fun updateUser(user: User): Either<User, Throwable> = update(
        with(user) {
            ApiUserUpdateBody(
                firstName = firstName,
                lastName = lastName,
                biography = biography,
                organisationName = organisationName,
                job = job,
                phone = phone,
                linkedInLink = linkedInLink,
                twitterLink = twitterLink,
            )
        }
    )

    /**
     * Exactly one of picture or banner is set, so the other is left unchanged.
     */
    override suspend fun updatePicture(mediaId: Id<Media>, isBanner: Boolean): Either<User, Throwable> =
        update(if (isBanner) ApiUserUpdateBody(banner = mediaId.raw) else ApiUserUpdateBody(picture = mediaId.raw))

    /**
     * The saved user replaces the stored one.
     */
    private suspend fun update(body: ApiUserUpdateBody): Either<User, Throwable> =
        when (val result = userApi.updateMe(body)) {
            is Either.First -> Success(result.value.toModel().also { userDao.store(listOf(it)) })
            is Either.Second -> Failure(result.value)
        }
}
