/*
 * Builds the offline catalog: it requires an account user, reads the offline courses, looks up
 * their authors in one batch and turns each course into a CatalogTraining of type COURSE. Any
 * failure on the way, thrown or returned, ends as a Failure instead of an exception.
 */
package com.m360.android.catalog.data.cache

import com.m360.android.catalog.core.entity.CatalogTraining
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogCourses
import com.m360.android.offline.sync.core.interactor.util.GetOfflineCatalogPrograms
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.getOrThrow
import javax.inject.Inject
import kotlin.time.Duration

/**
 * Offline, the catalog is what the device keeps: the courses the learner can open offline. The
 * offline program sessions are known by id only (their names are not kept), so they are not
 * listed.
 */
class LoadCatalogOffline @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository,
    private val getOfflineCatalogPrograms: GetOfflineCatalogPrograms,
    private val getOfflineCatalogCourses: GetOfflineCatalogCourses,
) {
    suspend operator fun invoke(): Either<List<CatalogTraining>, Throwable> = try {
        // Only the outcome matters here: getOrThrow makes a missing account user end the load as a
        // Failure.
        accountRepository.getAccountUser().getOrThrow()
        val courses = getOfflineCatalogCourses().getOrThrow()
        // Each author id is asked for once, since the set drops duplicates; courses without an
        // author add none.
        val authors = userRepository.getUsers(courses.mapNotNull { it.authorId }.toSet(), Duration.INFINITE)
        Success(courses.map { it.toCatalogTraining(it.authorId?.let { id -> authors[id]?.getOrNull() }) })
    } catch (e: Throwable) {
        Failure(e)
    }
}

private fun Course.toCatalogTraining(author: User?) = CatalogTraining(
    id = id.raw,
    trainingType = CatalogTraining.Type.COURSE,
    libraryImage = null,
    author = CatalogTraining.Author(authorId ?: com.m360.mobile.util.Id(""), author?.name),
    name = name,
    duration = duration,
    progress = null,
    isMobileFriendly = !isScorm || isScormMobileFriendly,
    externalContent = externalContent?.let { CatalogTraining.ExternalContent(it.externalPlatform) },
    certificateOutlineId = null,
)
