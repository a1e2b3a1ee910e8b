package com.m360.mobile.sharedmode.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.util.DownloadCenter
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap

/**
 * Refreshes the company's shared content, then downloads what it holds.
 */
class SyncSharedModeContentInteractor(
    private val accountRepository: AccountRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val downloadCenter: DownloadCenter,
) {
    suspend operator fun invoke(): Either<Unit, Throwable> =
        accountRepository.getAccountUser()
            .flatMap { user -> sharedModeRepository.syncContent(user.companyId.raw) }
            .flatMap { content -> downloadCenter.downloadSharedModeContent(content) }
}
