/*
 * Declares storage of offline contents; each operation returns its result or the thrown error as
 * an Either.
 */
package com.m360.mobile.offline.data.database

import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.util.Either

interface OfflineContentDao {
    fun getAll(): Either<List<OfflineContent>, Throwable>

    fun get(id: String): Either<OfflineContent, Throwable>

    fun store(offlineContent: OfflineContent): Either<Unit, Throwable>

    fun remove(id: String): Either<Unit, Throwable>
}
