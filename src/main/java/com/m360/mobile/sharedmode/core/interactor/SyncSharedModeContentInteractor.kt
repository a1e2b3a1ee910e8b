/*
 * Syncs shared mode for the account's company in three steps: fetch and store fresh content,
 * download its trainings, then download a free attempt context for each course id. The first
 * failure ends the chain and is the result, so later steps never start after it.
 */
package com.m360.mobile.sharedmode.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.attempt.data.CourseContextRepository
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.util.DownloadCenter
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.combine
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map

/**
 * Refreshes the company's shared content, then downloads what it holds, with each course's own
 * attempt options (the offline catalog opens each course on its own).
 */
class SyncSharedModeContentInteractor(
    private val accountRepository: AccountRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val downloadCenter: DownloadCenter,
    private val courseContextRepository: CourseContextRepository,
) {
    /**
     * The downloads work from the content syncContent has just stored. A failed account lookup or
     * sync therefore downloads nothing.
     */
    suspend operator fun invoke(): Either<Unit, Throwable> =
        accountRepository.getAccountUser()
            .flatMap { user -> sharedModeRepository.syncContent(user.companyId.raw) }
            .flatMap { content ->
                downloadCenter.downloadSharedModeContent(content).flatMap {
                    // map runs every context download one after another before combine looks at
                    // the results. A failure doesn't stop the downloads still to come. Only the
                    // first failure is returned, an empty id list succeeds, and map { } reduces
                    // the list to Unit.
                    content.allCourseIds.map { courseContextRepository.downloadContext(AttemptContext.Free(Id(it))) }.combine().map { }
                }
            }
}
