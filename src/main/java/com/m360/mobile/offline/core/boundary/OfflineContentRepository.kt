/*
 * Storage contract for offline content, covering listing, fetching by id, storing and removing.
 * Each of these returns an Either whose second type is Throwable. isDependency answers with a
 * plain Boolean and has no error channel.
 */
package com.m360.mobile.offline.core.boundary

import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.util.Either

interface OfflineContentRepository {
  fun getAll(): Either<List<OfflineContent>, Throwable>

  fun get(id: String): Either<OfflineContent, Throwable>

  fun store(offlineContent: OfflineContent): Either<Unit, Throwable>

  fun remove(id: String): Either<Unit, Throwable>

  fun isDependency(id: String): Boolean
}
