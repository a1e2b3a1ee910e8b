/*
 * Builds the offline catalog from the account user. It takes the ids of COURSE records whose
 * downloadedBy holds the user, plus, in shared mode, the ids of the company's cached visible
 * courses whose catalog groups meet the user's groups. The merged ids are then loaded as courses.
 */
package com.m360.android.offline.sync.core.interactor.util

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.getOrEmpty
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.getOrDefault
import com.m360.mobile.util.map
import com.m360.mobile.util.raws
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The courses the learner can open offline: those they downloaded, and in shared mode those the
 * catalog of one of their groups shows.
 */
class GetOfflineCatalogCourses @Inject constructor(
    private val courseRepository: CourseRepository,
    private val offlineContentRepository: OfflineContentRepository,
    private val sharedModeRepository: SharedModeRepository,
    private val accountRepository: AccountRepository,
) {
    /**
     * Only the account read and the course load can fail the call; a failed read of stored
     * contents counts as none.
     */
    suspend operator fun invoke(): Either<List<Course>, Throwable> =
        accountRepository.getAccountUser().flatMap { user ->
            val downloaded = offlineContentRepository.getAll().getOrDefault(emptyList())
                .filter { it.type == OfflineContent.Type.COURSE && user.id in it.downloadedBy }
                .map { it.id }
            val shared = if (sharedModeRepository.isSharedModeActivated()) {
                // Raw ids, so they compare with the course's catalog groups.
                val groupIds = user.groupIds.raws
                sharedModeRepository.getCachedContent(user.companyId.raw).getOrEmpty().visibleCourses
                    .filter { course -> course.catalogGroups.any { it in groupIds } }
                    .map { it.id }
            } else {
                emptyList()
            }
            // distinct keeps a course that is both downloaded and shared once: downloaded [c1, c2]
            // and shared [c2, c3] ask for c1, c2, c3.
            courseRepository.getCourses((downloaded + shared).distinct().map { Id<Course>(it) }, Duration.INFINITE)
                .map { it.values.toList() }
        }
}
