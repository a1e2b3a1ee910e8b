package com.m360.mobile.user.data

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.data.api.UserApi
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

    override suspend fun getUser(id: Id<User>, freshness: Duration): Either<User, Throwable> =
        getUsers(setOf(id), freshness).getValue(id)

    /**
     * Only the users missing or too old on the device are asked for, in one request.
     */
    override suspend fun getUsers(ids: Set<Id<User>>, freshness: Duration): Map<Id<User>, Either<User, Throwable>> {
        val stored = ids.associateWith { userDao.getUser(it, freshness) }
        val missing = stored.filterValues { it is Either.Second }.keys
        if (missing.isEmpty()) return stored

        val fetched = when (val result = userApi.getUsers(missing.raws.toSet())) {
            is Either.First -> result.value.map { it.toModel() }.also { userDao.store(it) }.associateBy { it.id }
            is Either.Second -> return stored + missing.associateWith { id ->
                userDao.getUser(id, Duration.INFINITE).takeIf { it is Either.First } ?: result
            }
        }
        return stored + missing.associateWith { id ->
            fetched[id]?.let { Success(it) } ?: Failure(NoSuchElementException("No user with id $id"))
        }
    }
}
