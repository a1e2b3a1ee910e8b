/*
 * Scopes every block-list operation to the logged-in user. Each call first loads the account user,
 * and if that fails it returns the error without touching the DAO. The DAO calls do not suspend,
 * so they run on the caller's thread.
 */
package com.m360.mobile.feed.data

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.feed.core.boundary.BlockedIdsRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap

/**
 * Blocked ids stored on the device, per logged-in user.
 */
class LocalBlockedIdsRepository(
    private val accountRepository: AccountRepository,
    private val blockListDao: BlockListDao,
) : BlockedIdsRepository {

    override suspend fun getBlockedIds(): Either<Set<String>, Throwable> =
        accountRepository.getAccountUser().flatMap { blockListDao.getBlockedIds(it.id.raw) }

    override suspend fun block(entityId: String): Either<Unit, Throwable> =
        accountRepository.getAccountUser().flatMap { blockListDao.block(it.id.raw, entityId) }

    override suspend fun clear(): Either<Unit, Throwable> =
        accountRepository.getAccountUser().flatMap { blockListDao.clear(it.id.raw) }
}
