/*
 * Checks the dependency rule of the offline repository by wiring offlineModule with an in-memory
 * DAO and a default HttpClient, then storing a course and a path that refers to it. The DAO's map
 * is the only state. store and remove write to it, and get fails with NoSuchElementException on a
 * missing id. The repository built by Koin reads through that same map, so each assertion sees
 * exactly what the repository itself stored.
 */
package com.m360.mobile.offline

import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.offline.core.entity.OfflineContent.Type
import com.m360.mobile.offline.data.database.OfflineContentDao
import com.m360.mobile.offline.di.offlineModule
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module

/**
 * The rule that keeps a course on the device while a downloaded path still needs it, through the
 * repository offlineModule builds.
 */
class OfflineContentRepositoryTest {

    /**
     * Keyed by content id, so a second store of the same id replaces the first, and removing an
     * unknown id still answers Success.
     */
    private val dao = object : OfflineContentDao {
        val contents = mutableMapOf<String, OfflineContent>()
        override fun getAll(): Either<List<OfflineContent>, Throwable> = Success(contents.values.toList())
        override fun get(id: String): Either<OfflineContent, Throwable> =
            contents[id]?.let { Success(it) } ?: Failure(NoSuchElementException(id))
        override fun store(offlineContent: OfflineContent): Either<Unit, Throwable> =
            Success<Unit, Throwable>(Unit).also { contents[offlineContent.id] = offlineContent }
        override fun remove(id: String): Either<Unit, Throwable> = Success<Unit, Throwable>(Unit).also { contents.remove(id) }
    }

    /**
     * A new Koin application for each test instance, so every test gets its own repository over
     * its own DAO.
     */
    private val repository = koinApplication {
        modules(offlineModule, module { single<OfflineContentDao> { dao }; single { HttpClient() } })
    }.koin.get<OfflineContentRepository>()

    @Test
    fun `a course is a dependency only while a stored path needs it`() {
        // The course maps el-1 as its element and the path maps co-1 as its course, so co-1 and
        // el-1 are both reached from the stored path, while nothing refers to pa-1.
        repository.store(OfflineContent("co-1", Type.COURSE, mapOf("el-1" to Type.ELEMENT), emptyList()))
        repository.store(OfflineContent("pa-1", Type.PATH, mapOf("co-1" to Type.COURSE), emptyList()))

        assertTrue(repository.isDependency("co-1"))
        assertTrue(repository.isDependency("el-1"))
        assertFalse(repository.isDependency("pa-1"))

        // The course stays stored, but no stored path refers to it any longer.
        repository.remove("pa-1")

        assertFalse(repository.isDependency("co-1"))
    }
}
