/*
 * Deletes offline content that no user holds anymore, working on the IO dispatcher: paths and
 * courses whose downloadedBy list is empty, and programs the program repository reports as having
 * no user or being finished. Programs and courses that any cached shared-mode content still
 * references are kept. Results are gathered in the order paths, programs, courses and merged by
 * combine into one Either.
 */
package com.m360.android.sharedmode.core.interactor

import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.core.entity.OfflineContent
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.combine
import com.m360.mobile.util.getOrDefault
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CleanOfflineContentInteractor @Inject constructor(
  private val programRepository: ProgramRepository,
  private val offlineContentRepository: OfflineContentRepository,
  private val sharedModeRepository: SharedModeRepository,
  private val downloadCenter: AndroidDownloadCenter,
  private val deleteOfflineCourse: DeleteOfflineCourse,
) {

  suspend fun clean(): Either<List<Boolean>, Throwable> = withContext(Dispatchers.IO) {
    // Each id getter reads its repository again when accessed. A failed read falls back to an
    // empty list, so nothing of that kind gets deleted.
    val pathsTaskResults = pathIdsToDelete.map { downloadCenter.deletePath(it) }
    val programTaskResults = programIdsToDelete().map { downloadCenter.deleteProgram(it) }
    val courseTaskResults = courseIdsToDelete.map { deleteOfflineCourse.tryDelete(it) }

    (pathsTaskResults + programTaskResults + courseTaskResults).combine()
  }

  private val pathIdsToDelete: List<String>
    get() = offlineContentRepository.getAll().getOrDefault(emptyList())
      .filter { content -> content.type == OfflineContent.Type.PATH }
      .filter { path -> path.downloadedBy.isEmpty() }
      .map { path -> path.id }

  private suspend fun programIdsToDelete(): Set<String> {
      val offlineProgramIds = programRepository.getOfflineProgramsIdsWithNoUserOrFinished()
      val sharedModeContents = sharedModeRepository.getAllCachedContents().getOrDefault(emptyList())
        .flatMap { content -> content.allProgramSessionIds }.toSet()

      // Example: offline program ids {a, b} minus shared-mode session ids {b} leaves only a to
      // delete.
      return offlineProgramIds.subtract(sharedModeContents)
    }

  /**
   * Course ids found in any cached shared-mode content are kept, even when no user downloaded
   * them.
   */
  private val courseIdsToDelete: Set<String>
    get() {
      val outdatedOfflineCourseIds = outdatedCourseIds
      val sharedModeOfflineCourseIds = sharedModeCourseIds

      return outdatedOfflineCourseIds.subtract(sharedModeOfflineCourseIds)
    }

  private val outdatedCourseIds: List<String>
    get() = offlineContentRepository.getAll().getOrDefault(emptyList())
      .filter { content -> content.type == OfflineContent.Type.COURSE }
      .filter { content -> content.downloadedBy.isEmpty() }
      .map { content -> content.id }

  private val sharedModeCourseIds: Set<String>
    get() = sharedModeRepository.getAllCachedContents().getOrDefault(emptyList())
      .flatMap { it.allCourseIds }.toSet()
}
