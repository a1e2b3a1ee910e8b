/*
 * Builds the user's MyWork by first reading the account user, then fetching the session workspace,
 * path workspace, shared-mode content and catalog discover data in parallel and merging them.
 * RefreshMode chooses the sources: offline uses local or empty data, while online reads the
 * repositories at the mode's freshness. A failure from the user lookup or from any of the four
 * sources is converted to an M360Error, reported and returned as Response.Failure.
 */
package com.m360.mobile.mytrainings.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.catalog.core.boundary.CatalogRepository
import com.m360.mobile.catalog.core.entity.CatalogDiscover
import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.mytrainings.core.entity.MyWork
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.toId
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.workspace.core.entity.SessionWorkspace
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import com.m360.mobile.util.map
import com.m360.mobile.util.flatMap

private fun Set<Id<Path>>.toPathIds() = map { MyWork.TrainingId(it, MyWork.TrainingId.Type.Path) }

/**
 * Raw session id strings become Program-typed TrainingIds.
 */
private fun Set<String>.toProgramIds() =
    map { MyWork.TrainingId(it.toId<Any>(), MyWork.TrainingId.Type.Program) }

private fun CatalogTraining.toMyWork() = MyWork.TrainingId(id, type.toMyWork())
/**
 * Maps each catalog type one to one onto the MyWork type, so catalog entries can be matched
 * against ids built from the workspaces.
 */
private fun CatalogTraining.Type.toMyWork() = when (this) {
    CatalogTraining.Type.COURSE -> MyWork.TrainingId.Type.Course
    CatalogTraining.Type.PROGRAM -> MyWork.TrainingId.Type.Program
    CatalogTraining.Type.PATH -> MyWork.TrainingId.Type.Path
}

class GetMyWorkInteractor(
    private val accountRepository: AccountRepository,
    private val sessionWorkspaceRepository: SessionWorkspaceRepository,
    private val pathWorkspaceRepository: PathWorkspaceRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val catalogRepository: CatalogRepository,
) {
    suspend fun execute(refreshMode: RefreshMode): Response = coroutineScope {
        val result = accountRepository.getAccountUser()
            .flatMap { user ->
                val sessionDeferred = async { getSessionWorkspace(refreshMode, user) }
                val pathDeferred = async { getPathWorkspace(refreshMode, user) }
                val sharedDeferred = async { getSharedModeContent(refreshMode, user) }
                val catalogDeferred = async { getCatalogDiscover(refreshMode) }

                // Results are awaited in a fixed order and chained with flatMap, so the first
                // failure in that order becomes the result and any later values are ignored.
                sessionDeferred.await().flatMap { sessionWorkspace ->
                    pathDeferred.await().flatMap { pathWorkspace ->
                        sharedDeferred.await().flatMap { sharedModeContent ->
                            catalogDeferred.await().map { catalogDiscover ->
                                buildMyWork(user, sessionWorkspace, pathWorkspace, sharedModeContent, catalogDiscover, refreshMode)
                            }
                        }
                    }
                }
            }
            .map(Response::Success)
        // First holds the Success response; Second holds the error from whichever step failed.
        when (result) {
            is Either.First -> result.value
            is Either.Second -> {
                // Each error is converted and reported once here before it is wrapped in Failure.
                val error = result.value.toM360Error()
                error.report()
                Response.Failure(error)
            }
        }
    }

    private suspend fun getSessionWorkspace(
        refreshMode: RefreshMode,
        accountUser: AccountUser,
    ): Either<SessionWorkspace, Throwable> =
        // Hors ligne : getOrCreate local ; en ligne : lecture selon la fraicheur du mode.
        if (refreshMode.isOffline) sessionWorkspaceRepository.getOrCreate(accountUser.id.raw)
        else sessionWorkspaceRepository.get(accountUser.id.raw, refreshMode.freshness)

    /**
     * Offline, only sessions and shared content can fill the assigned list, since paths come back
     * empty.
     */
    private suspend fun getPathWorkspace(
        refreshMode: RefreshMode,
        accountUser: AccountUser,
    ): Either<PathWorkspace, Throwable> =
        // Hors ligne, un espace de chemins vide est renvoye ; en ligne il est lu depuis le depot.
        if (refreshMode.isOffline) Success(PathWorkspace.empty(accountUser.id.raw))
        else pathWorkspaceRepository.get(accountUser.id.raw, refreshMode.freshness)

    private fun getSharedModeContent(
        refreshMode: RefreshMode,
        accountUser: AccountUser,
    ): Either<SharedModeContent, Throwable> =
        // Le cache du shared mode n'est lu que hors ligne et si le mode est active ; sinon contenu vide.
        if (refreshMode.isOffline && sharedModeRepository.isSharedModeActivated()) {
            // The cache is keyed by the company id, not the user id.
            sharedModeRepository.getCachedContent(accountUser.companyId.raw)
        } else {
            Success(SharedModeContent.empty)
        }

    private suspend fun getCatalogDiscover(
        refreshMode: RefreshMode,
    ): Either<CatalogDiscover, Throwable> =
        // Hors ligne, le catalogue est vide ; en ligne il est lu selon la fraicheur du mode.
        if (refreshMode.isOffline) Success(CatalogDiscover.empty)
        else catalogRepository.getCatalogDiscover(refreshMode.freshness)

    private fun buildMyWork(
        accountUser: AccountUser,
        sessionWorkspace: SessionWorkspace,
        pathWorkspace: PathWorkspace,
        sharedModeContent: SharedModeContent,
        catalogDiscover: CatalogDiscover,
        refreshMode: RefreshMode,
    ): MyWork {
        val userId = accountUser.id.raw
        val visiblePrograms = sharedModeContent.visibleProgramSessions

        // Only shared-mode program sessions that list this user among assignedUsers count; online
        // the content is SharedModeContent.empty.
        val assignedSessions = visiblePrograms
            .filter { userId in it.assignedUsers }
            .map { it.id }
            .toSet()

        val cachedCompleted = sessionWorkspace.completed.toSet()
        // Example: shared sessions assigned to the user are {a, b, c}, workspace assigned is {a}
        // and completed is {b}, so incomplete is {c} and the assigned list holds the paths, a and
        // c.
        val incompleteSessionIds = (assignedSessions - sessionWorkspace.assigned - cachedCompleted)

        val assignedPaths = pathWorkspace.assigned.toPathIds()
        val assignedSessions2 = sessionWorkspace.assigned.toProgramIds()
        val cacheIncompleteSessions = incompleteSessionIds.toProgramIds()

        // Ongoing trainings come only from the catalog's toResumeTrainings; offline this reads
        // CatalogDiscover.empty.
        val resumedFromCatalog = catalogDiscover.toResumeTrainings.map { it.toMyWork() }
        // Set of everything already assigned, used to keep a catalog entry out of the ongoing list
        // when it is also assigned.
        val alreadyAssignedIds = (assignedPaths + assignedSessions2 + cacheIncompleteSessions).toSet()
        // List minus set keeps the catalog order and drops every entry present in
        // alreadyAssignedIds.
        val resumedTrainings = (resumedFromCatalog - alreadyAssignedIds)

        // Catalog completions are used in both modes.
        val completedFromCatalog = catalogDiscover.completedTrainings.map { it.toMyWork() }
        // Hors ligne, les IDs completes du cache local sont ignores.
        val completedFromCache = if (refreshMode.isOffline) emptyList() else sessionWorkspace.completed.toProgramIds()

        // distinct removes duplicates inside each list but not across lists, so a completed
        // training can also appear as assigned or ongoing.
        return MyWork(
            assignedTrainingIds = (assignedPaths + assignedSessions2 + cacheIncompleteSessions).distinct(),
            ongoingTrainingIds = resumedTrainings.distinct(),
            completedTrainingIds = (completedFromCatalog + completedFromCache).distinct()
        )
    }

    sealed class Response {
        data class Success(val myWork: MyWork) : Response()

        data class Failure(
            val error: M360Error,
        ) : Response()
    }
}
