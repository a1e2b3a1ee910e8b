/*
 * Reads the account user and, in shared mode only, filters the cached visible program sessions of
 * the user's company.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.getOrEmpty
import com.m360.mobile.util.Either
import com.m360.mobile.util.map
import com.m360.mobile.util.raws
import javax.inject.Inject

/**
 * In shared mode, the ids of the program sessions the learner can open offline: those they are
 * assigned to and those the catalog of one of their groups shows.
 */
class GetOfflineCatalogPrograms @Inject constructor(
    private val accountRepository: AccountRepository,
    private val programRepository: ProgramRepository,
    private val sharedModeRepository: SharedModeRepository,
) {
    /**
     * Outside shared mode the answer is an empty list, whatever is stored on the device.
     */
    suspend operator fun invoke(): Either<List<String>, Throwable> =
        accountRepository.getAccountUser().map { user ->
            if (!sharedModeRepository.isSharedModeActivated()) return@map emptyList()
            val groupIds = user.groupIds.raws
            // A session matches when the user's raw id is among its assigned users or one of its
            // catalog groups is a user group.
            sharedModeRepository.getCachedContent(user.companyId.raw).getOrEmpty().visibleProgramSessions
                .filter { session -> user.id.raw in session.assignedUsers || session.catalogGroups.any { it in groupIds } }
                .map { it.id }
        }
}
