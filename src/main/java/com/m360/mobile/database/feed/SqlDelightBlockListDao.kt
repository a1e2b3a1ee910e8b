/*
 * Adapts BlockListQueries to BlockListDao and turns every call into an Either. Results come back
 * as Success, and any Throwable from the queries or driver is caught and returned as Failure, so
 * nothing throws to callers.
 */
package com.m360.mobile.database.feed

import com.m360.mobile.database.M360Database
import com.m360.mobile.feed.data.BlockListDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success

class SqlDelightBlockListDao(database: M360Database) : BlockListDao {

    private val queries = database.blockListQueries

    override fun getBlockedIds(userId: String): Either<Set<String>, Throwable> = try {
        // Collecting into a set drops duplicate entity ids, so an entity stored twice for a user
        // appears once.
        Success(queries.get(userId).executeAsList().mapTo(mutableSetOf()) { it.entityId })
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun block(userId: String, entityId: String): Either<Unit, Throwable> = try {
        queries.insert(DbBlockList(entityId = entityId, userId = userId))
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun clear(userId: String): Either<Unit, Throwable> = try {
        queries.delete(userId)
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }
}
