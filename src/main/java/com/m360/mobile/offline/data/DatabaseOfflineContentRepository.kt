/*
 * Serves offline contents by passing each read, store and removal straight to the DAO, with
 * results and failures unchanged. isDependency is the only logic here. It loads every stored
 * content and treats a failed read as an empty list, so it then answers false. It skips the
 * content itself, so a content listing its own id does not count.
 */
package com.m360.mobile.offline.data

import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.offline.data.database.OfflineContentDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.getOrDefault

/**
 * Offline contents as stored on the device.
 */
class DatabaseOfflineContentRepository(
    private val dao: OfflineContentDao,
) : OfflineContentRepository {

    override fun getAll(): Either<List<OfflineContent>, Throwable> = dao.getAll()

    override fun get(id: String): Either<OfflineContent, Throwable> = dao.get(id)

    override fun store(offlineContent: OfflineContent): Either<Unit, Throwable> = dao.store(offlineContent)

    override fun remove(id: String): Either<Unit, Throwable> = dao.remove(id)

    /**
     * True when another stored content needs this one (a course of a downloaded path, say), so it
     * must not be deleted with its own download.
     */
    override fun isDependency(id: String): Boolean =
        dao.getAll().getOrDefault(emptyList()).any { content -> content.id != id && id in content.dependencies }
}
