/*
 * Loads the user's assigned and open-access paths as Training lists. execute runs its steps one
 * after another: the account user, the path workspace, each path, their authors, then per-path
 * progress and the current language. Offline, the workspace keeps only paths this user has
 * downloaded. A failure in the user, workspace, path or author step ends execute with Failure,
 * while a failed progress lookup only leaves that path's progress null.
 */
package com.m360.mobile.mytrainings.core.interactor.helper

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.entity.AccountUser
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.path.core.boundary.PathRepository
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.core.entity.PathTracking
import com.m360.mobile.path.core.interactor.PathTrackingOfflineUpdater
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.entity.PathWorkspace
import com.m360.mobile.util.map

/**
 * Ids without a loaded Path are dropped, and a missing author or progress is passed as null. The
 * output follows the collection's iteration order.
 */
internal fun Collection<Id<Path>>.toTrainingsList(
    paths: Map<Id<Path>, Path>,
    authors: Map<Id<User>, User>,
    progress: Map<Id<Path>, Progress?>,
    language: String
): List<Training> = mapNotNull { pathId ->
    paths[pathId]?.let { path -> path.mapToTraining(authors[path.authorId], progress[path.id], language) }
}

/**
 * The last argument is true only when the path has a certificateOutlineId.
 */
private fun Path.mapToTraining(
    author: User?,
    progress: Progress?,
    language: String
): Training {
    // A language the path lacks falls back to its default translation.
    return Training(
        author,
        TrainingId(id.raw, TrainingType.PATH),
        translations.get(language).name,
        null,
        progress,
        false,
        libraryImage,
        certificateOutlineId != null
    )
}

class GetMyPaths(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val pathRepository: PathRepository,
    private val workspaceRepository: PathWorkspaceRepository,
    private val offlineContentRepository: OfflineContentRepository,
    private val localeRepository: LocaleRepository,
    private val trackingOfflineUpdater: PathTrackingOfflineUpdater,
) {
    /**
     * Each getOrThrow unwraps a result or throws its error into the catch below, so later steps
     * run only when earlier ones succeeded.
     */
    suspend fun execute(refreshMode: RefreshMode): Either<MyPaths, Throwable> = try {
        val user = accountRepository.getAccountUser().getOrThrow()
        val workspace = getWorkspace(user, refreshMode).getOrThrow()
        val paths = getPaths(workspace, refreshMode).getOrThrow()
        val authors = getUsers(refreshMode, paths).getOrThrow()
        val progress = getProgress(refreshMode, user.id, paths)
        val locale = localeRepository.currentLanguage

        // Both lists are built from the same path, author and progress maps.
        Success(
            MyPaths(
                assigned = workspace.assigned.toTrainingsList(paths, authors, progress, locale),
                openAccess = workspace.openAccess.toTrainingsList(paths, authors, progress, locale),
            )
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    private suspend fun getWorkspace(
        user: AccountUser,
        refreshMode: RefreshMode,
    ): Either<PathWorkspace, Throwable> = with(refreshMode) {
        if (!isOffline) {
            return workspaceRepository.get(user.id.raw, freshness)
        }

        // Both branches read with the mode's freshness; only offline, where freshness is infinite,
        // is the result filtered to downloaded paths.
        return workspaceRepository.get(user.id.raw, freshness)
            .map { workspace -> workspace.filterForOfflineMode(user) }
    }

    // Keeps only the paths the user has downloaded.
    private fun PathWorkspace.filterForOfflineMode(user: AccountUser) = copy(
        assigned = assigned.filter { pathId ->
            isPathDownloaded(pathId, user.id)
        }.toSet(),
        openAccess = openAccess.filter { pathId ->
            isPathDownloaded(pathId, user.id)
        }.toSet(),
    )

    /**
     * A failed offline content lookup counts as not downloaded, so that path is dropped rather
     * than failing execute.
     */
    private fun isPathDownloaded(
        pathId: Id<Path>,
        userId: Id<User>,
    ): Boolean = offlineContentRepository.get(pathId.raw)
        .map { offlineContent -> userId in offlineContent.downloadedBy }
        .getOrDefault(false)

    /**
     * Assigned and openAccess are unioned as sets, so a path in both is fetched once, and combine
     * merges the per-path results into one map result.
     */
    private suspend fun getPaths(
        workspace: PathWorkspace,
        refreshMode: RefreshMode,
    ): Either<Map<Id<Path>, Path>, Throwable> = with(refreshMode) {
        (workspace.assigned + workspace.openAccess)
            .associateWith { pathRepository.getPath(it, freshness) }
            .combine()
    }

    private suspend fun getUsers(
        refreshMode: RefreshMode,
        paths: Map<Id<Path>, Path>,
    ): Either<Map<Id<User>, User>, Throwable> = with(refreshMode) {
        // Author ids are gathered into a set, so each author is requested once even when they
        // wrote several paths.
        userRepository
            .getUsers(paths.values.map(Path::authorId).toSet(), freshness)
            .combine()
    }

    /**
     * Progress is fetched for every loaded path, one after another.
     */
    private suspend fun getProgress(
        refreshMode: RefreshMode,
        userId: Id<User>,
        pathsMap: Map<Id<Path>, Path>,
    ): Map<Id<Path>, Progress?> = pathsMap.keys.associateWith { pathId ->
        getProgress(
            pathId = pathId,
            userId = userId,
            refreshMode = refreshMode,
        )
    }

    private suspend fun getProgress(
        pathId: Id<Path>,
        userId: Id<User>,
        refreshMode: RefreshMode,
    ): Progress? = with(refreshMode) {
        // The tracking passes through trackingOfflineUpdater before its trainingProgress is read,
        // and any failure along the chain gives null.
        pathRepository.getPathTracking(pathId, userId, freshness)
            .map { tracking -> trackingOfflineUpdater.update(tracking) }
            .map(PathTracking::trainingProgress)
            .getOrNull()
    }
}
