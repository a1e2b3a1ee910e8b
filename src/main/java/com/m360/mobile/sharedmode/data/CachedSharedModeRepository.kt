/*
 * Keeps shared mode state in two stores: the activation flag as a boolean setting, and each
 * company's content as a database row. syncContent is the only method here that writes content. It
 * fetches the content and the ids, converts them with toModel stamped with the current time, and
 * stores the result. Every other method reads local data only and never touches the network.
 */
package com.m360.mobile.sharedmode.data

import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.sharedmode.core.entity.SharedModeCourse
import com.m360.mobile.sharedmode.core.entity.SharedModeProgramSession
import com.m360.mobile.sharedmode.data.api.ApiSharedModeContent
import com.m360.mobile.sharedmode.data.api.ApiSharedModeIds
import com.m360.mobile.sharedmode.data.api.SharedModeApi
import com.m360.mobile.sharedmode.data.database.SharedModeDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.settings.Settings
import kotlin.time.Duration

/**
 * The activation flag lives in the settings; the content is kept in the database, per company,
 * and read there whatever its age.
 */
class CachedSharedModeRepository(
    private val settings: Settings,
    private val api: SharedModeApi,
    private val dao: SharedModeDao,
) : SharedModeRepository {

    override fun isSharedModeActivated(): Boolean = settings.readBool(KEY_ACTIVATED)

    override fun setSharedModeActivated(activated: Boolean) = settings.write(KEY_ACTIVATED, activated)

    override fun getAllCachedContents(): Either<List<SharedModeContent>, Throwable> = dao.getAllContents()

    /**
     * A missing row comes back as a Second. GetSharedModeStatusInteractor turns that into a null
     * sync time.
     */
    override fun getCachedContent(companyId: String): Either<SharedModeContent, Throwable> =
        dao.getContent(companyId, Duration.INFINITE)

    /**
     * Both requests must succeed before anything is stored. If either fails, its failure is
     * returned and the store is never called.
     */
    override suspend fun syncContent(companyId: String): Either<SharedModeContent, Throwable> =
        api.getContent().flatMap { content ->
            api.getIds().flatMap { ids ->
                val model = content.toModel(companyId, ids, Timestamp.now())
                // The model just built is returned instead of being read back. The caller gets
                // exactly what was handed to store, syncedAt included.
                dao.store(companyId, model).map { model }
            }
        }

    private companion object {
        /**
         * This key is the name under which the flag persists. A value written under another name
         * would not be found by isSharedModeActivated.
         */
        const val KEY_ACTIVATED = "shared_mode_activated"
    }
}

/**
 * Visible groups are the public ones; the ids of every course and session the content needs come
 * from the ids endpoint.
 */
private fun ApiSharedModeContent.toModel(companyId: String, ids: ApiSharedModeIds, syncedAt: Timestamp) = SharedModeContent(
    companyId = companyId,
    visibleUsers = userIds,
    visibleGroups = groups.filter { it.pub }.map { it._id },
    visibleProgramSessions = programSessions.map { session ->
        SharedModeProgramSession(
            id = session._id,
            assignedUsers = session.users,
            offlinedAt = session.offlinedAt?.let(Timestamp::fromIso8601String),
            catalogGroups = session.groups,
        )
    },
    visibleCourses = courses.map { course ->
        SharedModeCourse(
            id = course._id,
            offlinedAt = course.offlinedAt?.let(Timestamp::fromIso8601String),
            catalogGroups = course.groups,
        )
    },
    allCourseIds = ids.courseIds,
    allProgramSessionIds = ids.programSessionIds,
    syncedAt = syncedAt,
)
