/*
 * Holds one session of a path, with its running status, dates, per-locale titles, registration
 * flags and seat count, plus a comparator that sorts sessions by status and then by end date.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.Translations
import java.util.Comparator

data class PathSession(
  val id: Id<PathSession>,
  val groupId: Id<Any>,
  val pathId: Id<Path>,
  val runningStatus: Status,
  val startDate: Timestamp,
  val endDate: Timestamp?,
  val translations: Translations<Localized>,
  val registrationRequest: RegistrationRequest?,
  val hasPendingRegistrationRequest: Boolean,
  val hasDeclinedRegistrationRequest: Boolean,
  val syncedAt: Timestamp,
  val isEnrolled: Boolean,
  val isInCatalog: Boolean,
  val isMostRelevant: Boolean,
  val remainingSeats: Int?,
) {

  data class Localized(
    val title: String?,
  )

  enum class Status {
    /**
     * Declaration order is the sort order in sessionOrder: Running sorts first, then NotStarted,
     * then Ended, then Unknown, so reordering these constants changes how sessions sort.
     */
    Running, NotStarted, Ended, Unknown,
  }

  enum class RegistrationRequest {
    Disabled, Instructors, Managers,
  }

  companion object {
    // Orders by running status, then sessions with an end date first, earliest end date first
    val sessionOrder = Comparator<PathSession> { first, second ->
      var sortValue = first.runningStatus.compareTo(second.runningStatus)
      if (sortValue == 0) {
        sortValue = when {
          first.endDate != null && second.endDate == null -> -1
          first.endDate == null && second.endDate != null -> 1
          // If both sessions have an end date, they are compared by milliseconds. For example,
          // 1000 against 2000 gives a negative value, so the first session sorts earlier.
          first.endDate != null && second.endDate != null ->
            first.endDate.milliseconds.compareTo(second.endDate.milliseconds)
          else -> 0
        }
      }
      return@Comparator sortValue
    }
  }
}
