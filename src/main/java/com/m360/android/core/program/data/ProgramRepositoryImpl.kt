/*
 * Serves program sessions, templates and modules by choosing between the in-memory store and the
 * platform. A single session or template read first asks ProgramRealmRepository with the caller's
 * freshness. On a miss, fromPlatform fetches through ProgramNetworkRepository, maps the answer
 * with SummarizedProgramMapper and stores it, so the next read inside the window is served
 * locally. Batch reads repeat the single read for each id, and the wait-list update goes straight
 * to SessionWorkspaceDao.
 */
package com.m360.android.core.program.data

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.program.data.api.ProgramNetworkRepository
import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.android.core.program.data.realm.ProgramRealmRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.onSuccess
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Reads the stored program while it is fresh enough, else the platform's (then stores it); when
 * the platform fails or the device is offline, a stored program of any age is returned instead.
 */
class ProgramRepositoryImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val sessionWorkspaceDao: SessionWorkspaceDao,
    private val programRealmRepository: ProgramRealmRepository,
    private val programNetworkRepository: ProgramNetworkRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val summarizedProgramMapper: SummarizedProgramMapper,
    private val networkChecker: NetworkChecker,
) : ProgramRepository {

    /**
     * The fallback lambda asks with Duration.INFINITE, so a copy too old for the first lookup can
     * still answer. With a 5-minute freshness, a copy synced 8 minutes ago misses here, yet it
     * comes back if the fetch fails or the device is offline.
     */
    override suspend fun getProgramSession(id: Id<ProgramSession>, freshness: Duration): Either<ProgramSession, Throwable> {
        programRealmRepository.getProgramSession(id.raw, freshness)?.let { return Success(it) }
        return fromPlatform(
            { programNetworkRepository.getProgramSession(id.raw).map { summarizedProgramMapper.map(it) }.onSuccess { programRealmRepository.store(it) } },
            { programRealmRepository.getProgramSession(id.raw, Duration.INFINITE) },
        )
    }

    override suspend fun getProgramTemplate(id: Id<ProgramTemplate>, freshness: Duration): Either<ProgramTemplate, Throwable> {
        programRealmRepository.getProgramTemplate(id.raw, freshness)?.let { return Success(it) }
        return fromPlatform(
            { programNetworkRepository.getProgramTemplate(id.raw).map { summarizedProgramMapper.map(it) }.onSuccess { programRealmRepository.store(it) } },
            { programRealmRepository.getProgramTemplate(id.raw, Duration.INFINITE) },
        )
    }

    /**
     * Ids are loaded one after another through getProgramSession, each with its own freshness
     * check and possible fetch; combine then folds the per-id results into one Either.
     */
    override suspend fun getProgramSessions(
        ids: Set<Id<ProgramSession>>,
        freshness: Duration,
    ): Either<Map<Id<ProgramSession>, ProgramSession>, Throwable> =
        ids.associateWith { getProgramSession(it, freshness) }.combine()

    /**
     * Modules have no freshness window: while online, the platform is always asked first, and the
     * stored list answers only offline or after a failed fetch.
     */
    override suspend fun getModules(programTemplateId: String): Either<List<ApiModule>, Throwable> = fromPlatform(
        { programNetworkRepository.getModules(programTemplateId).onSuccess { programRealmRepository.storeModules(programTemplateId, it) } },
        { programRealmRepository.getModules(programTemplateId) },
    )

    override suspend fun getOfflineProgramsIdsWithNoUserOrFinished(): Set<String> {
        val now = Timestamp.now().milliseconds
        // Finished means the end date is strictly before now, and only stored sessions are
        // checked. An offlined session never fetched here qualifies only through an empty user
        // list.
        val finished = programRealmRepository.getProgramSessions().filter { it.endDate.milliseconds < now }.map { it.id.raw }
        // A failed shared-mode read becomes an empty list, and the result is then empty.
        val offline = sharedModeRepository.getAllCachedContents().getOrDefault(emptyList())
            .flatMap { it.visibleProgramSessions }
            .filter { it.offlinedAt != null }
        return offline.filter { it.assignedUsers.isEmpty() || it.id in finished }.map { it.id }.toSet()
    }

    override suspend fun updateWaitList(userId: String, sessionId: String, isInWaitList: Boolean): Either<Unit, Throwable> =
        sessionWorkspaceDao.updateSessionState(userId, sessionId, isInAssigned = false, isInOpenAccess = false, isInWaitList = isInWaitList)

    private suspend fun <T> fromPlatform(read: suspend () -> Either<T, Throwable>, stored: () -> T?): Either<T, Throwable> {
        // Offline with a stored value returns it without fetching; offline with nothing stored
        // still tries read().
        if (!networkChecker.isNetworkAvailable()) stored()?.let { return Success(it) }
        // A failed fetch falls back to the stored value; the platform's error is returned only
        // when nothing is stored.
        return when (val result = read()) {
            is Either.First -> result
            is Either.Second -> stored()?.let { Success<T, Throwable>(it) } ?: Failure(result.value)
        }
    }
}
