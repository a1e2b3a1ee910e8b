/*
 * Builds the session list in strict sequence: the account user, then that user's workspace, then
 * the extra shared-mode ids, then every session, then their authors in one batch, then one
 * Training per session. Each getOrThrow turns a failed step into an exception that the catch wraps
 * as Failure, so a later step never runs on missing data.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.mytrainings.core.interactor.helper.Training
import com.m360.mobile.program.core.boundary.ProgramRepository
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import com.m360.mobile.util.toId
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository

/**
 * The program sessions assigned to the learner, as trainings of the list. Offline with shared mode
 * on, the sessions of the device's shared content assigned to the learner are added.
 */
class GetMySessions(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val programRepository: ProgramRepository,
    private val workspaceRepository: SessionWorkspaceRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val getProgramProgress: GetProgramProgress,
) {

    /**
     * A failure loading the account, the workspace, a session or its authors fails the whole call;
     * a progress that cannot be read is shown as none.
     */
    suspend fun execute(refreshMode: RefreshMode): Either<List<Training>, Throwable> = try {
        val user = accountRepository.getAccountUser().getOrThrow()
        // Offline, getOrCreate is used, so a workspace absent from the device does not fail the
        // call; online, get reads it with the mode's freshness.
        val workspace = if (refreshMode.isOffline) workspaceRepository.getOrCreate(user.id.raw).getOrThrow()
        else workspaceRepository.get(user.id.raw, refreshMode.freshness).getOrThrow()
        // Shared mode is only looked at offline. Cached content that cannot be read gives null and
        // so no extra ids, rather than a failure. Only sessions that list this user among their
        // assigned users are kept.
        val sharedSessionIds = if (refreshMode.isOffline && sharedModeRepository.isSharedModeActivated()) {
            sharedModeRepository.getCachedContent(user.companyId.raw).getOrNull()
                ?.visibleProgramSessions?.filter { user.id.raw in it.assignedUsers }?.map { it.id }.orEmpty()
        } else {
            emptyList()
        }
        val sessions = (workspace.assigned + sharedSessionIds)
            .map { programRepository.getProgramSession(it.toId(), refreshMode.freshness) }
            .combine().getOrThrow()
        // The set asks for each author once, however many sessions share them; sessions with no
        // author add nothing.
        val authors = userRepository
            .getUsers(sessions.mapNotNull { it.authorId?.toId<User>() }.toSet(), refreshMode.freshness)
            .combine().getOrThrow()
        Success(sessions.map { it.toTraining(authors) })
    } catch (e: Throwable) {
        Failure(e)
    }

    /**
     * Authors are looked up in the map loaded above, so a session whose author was not returned
     * gets none. Duration, image, novelty and badge are never filled for sessions.
     */
    private suspend fun ProgramSession.toTraining(authors: Map<com.m360.mobile.util.Id<User>, User>) = Training(
        author = authorId?.let { authors[it.toId()] },
        trainingId = TrainingId(id.raw, TrainingType.PROGRAM),
        trainingTitle = name,
        duration = null,
        progress = getProgramProgress(id).getOrNull(),
        isNew = false,
        libraryImage = null,
        hasCertificateBadge = false,
    )
}
