/*
 * Reads the shared mode flag and the sync time of the logged-in user's company content, then wraps
 * both in one status.
 */
package com.m360.mobile.sharedmode.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeStatus
import com.m360.mobile.util.getOrNull

/**
 * Whether shared mode is on, and when the logged-in user's company content was last synced.
 */
class GetSharedModeStatusInteractor(
    private val sharedModeRepository: SharedModeRepository,
    private val accountRepository: AccountRepository,
) {

    data class Response(val status: SharedModeStatus)

    suspend operator fun invoke(): Response {
        /**
         * If the account lookup fails, companyId is null and so is syncedAt. This reads the same
         * as content never synced, and the flag is still returned.
         */
        val companyId = accountRepository.getAccountUser().getOrNull()?.companyId?.raw
        val syncedAt = companyId?.let { sharedModeRepository.getCachedContent(it).getOrNull()?.syncedAt }
        return Response(SharedModeStatus(sharedModeRepository.isSharedModeActivated(), syncedAt))
    }
}
