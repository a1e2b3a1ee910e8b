/*
 * Implements AccountUserDao on top of the SQLDelight account user queries and runs every call on
 * the IO dispatcher. The reads convert rows with toModel and return an Either, catching any
 * Throwable into Failure. Lookups by id or mail also apply a freshness check to syncedAt, so an
 * outdated row is handled exactly like a missing one. store converts with toDb and inserts, with
 * no catch.
 */
package com.m360.mobile.database.account

import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.account.data.AccountUserDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.extensions.isFreshEnough
import kotlinx.coroutines.withContext
import kotlin.time.Duration

class SqlDelightAccountUserDao(
  database: M360Database,
): AccountUserDao {

  private val queries = database.accountUserQueries

  override suspend fun getById(
    userId: Id<User>,
    freshness: Duration,
  ): Either<AccountUser, Throwable> = withContext(Dispatchers.IO) {
    try {
      // Both a missing row and a row whose syncedAt fails isFreshEnough(freshness) throw
      // NoSuchElementException, and the catch turns it into Failure. Callers therefore cannot tell
      // an outdated account from an absent one.
      Success(
        queries.getById(userId.raw).executeAsOneOrNull()
          ?.takeIf { user -> user.syncedAt.isFreshEnough(freshness) }
          ?.toModel()
          ?: throw NoSuchElementException("No AccountUser with id $userId")
      )
    } catch (e: Throwable) {
      Failure(e)
    }
  }

  override suspend fun getByMail(
    mail: String,
    freshness: Duration,
  ): Either<AccountUser, Throwable> = withContext(Dispatchers.IO) {
    try {
      // Works like getById but matches on mail, and the message in the exception names the mail.
      Success(
        queries.getByMail(mail).executeAsOneOrNull()
          ?.takeIf { user -> user.syncedAt.isFreshEnough(freshness) }
          ?.toModel()
          ?: throw NoSuchElementException("No AccountUser with mail $mail")
      )
    } catch (e: Throwable) {
      Failure(e)
    }
  }

  /**
   * Applies no freshness filter, so outdated rows are returned too. An empty table gives Success
   * with an empty list.
   */
  override suspend fun getAccounts(): Either<List<AccountUser>, Throwable> {
    return withContext(Dispatchers.IO) {
      try {
        Success(
          queries.getAll().executeAsList()
            .map(DbAccountUser::toModel)
        )
      } catch (e: Throwable) {
        Failure(e)
      }
    }
  }

  override suspend fun store(accountUser: AccountUser) {
    withContext(Dispatchers.IO) {
      // Any exception from the insert reaches the caller, unlike the reads, which wrap errors in
      // Failure.
      queries.insert(accountUser.toDb())
    }
  }
}
