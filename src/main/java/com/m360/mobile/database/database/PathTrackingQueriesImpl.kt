/*
 * Reads and writes DbPathTracking rows through a SqlDriver, keyed by path and learner. The get
 * methods wrap a GetQuery whose SELECT result is mapped, column by column, into caller objects or
 * DbPathTracking. insert upserts a row and then notifies every query held in the shared get list
 * so listeners re-run. Booleans are stored as 0/1 integers, and the step id list as one string
 * through the database adapter.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathTracking
import com.m360.mobile.database.path.PathTrackingQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathTrackingQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathTrackingQueries {
  /**
   * Holds the queries GetQuery registers; insert hands this list to notifyQueries after each
   * write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor indices 0–9 follow the table's column order from SELECT *; non-null columns use !!, so
   * a NULL there throws. A boolean reads true only for 1, so a stored 2 becomes false.
   */
  public override fun <T : Any> `get`(
    pathId: String,
    learnerId: String,
    mapper: (
      pathId: String,
      sessionId: String?,
      learnerId: String,
      status: String,
      isEnrolled: Boolean,
      isSelfEnrolled: Boolean,
      progress: Long,
      certificationUid: Long?,
      syncedAt: Long,
      stepTrackingIds: List<String>,
    ) -> T,
  ): Query<T> = GetQuery(pathId, learnerId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!!,
      cursor.getLong(7),
      cursor.getLong(8)!!,
      database.dbPathTrackingAdapter.stepTrackingIdsAdapter.decode(cursor.getString(9)!!)
    )
  }

  public override fun `get`(pathId: String, learnerId: String): Query<DbPathTracking> =
      get(pathId, learnerId) { pathId_, sessionId, learnerId_, status, isEnrolled, isSelfEnrolled,
      progress, certificationUid, syncedAt, stepTrackingIds ->
    DbPathTracking(
      pathId_,
      sessionId,
      learnerId_,
      status,
      isEnrolled,
      isSelfEnrolled,
      progress,
      certificationUid,
      syncedAt,
      stepTrackingIds
    )
  }

  public override fun insert(tracking: DbPathTracking) {
    // OR REPLACE overwrites a row that conflicts on a unique key instead of failing.
    driver.execute(461245264, """
    |INSERT OR REPLACE INTO DbPathTracking(
    |    pathId,
    |    sessionId,
    |    learnerId,
    |    status,
    |    isEnrolled,
    |    isSelfEnrolled,
    |    progress,
    |    certificationUid,
    |    syncedAt,
    |    stepTrackingIds
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 10) {
      bindString(1, tracking.pathId)
      bindString(2, tracking.sessionId)
      bindString(3, tracking.learnerId)
      bindString(4, tracking.status)
      // Writes 1L or 0L, matching the == 1L check in get.
      bindLong(5, if (tracking.isEnrolled) 1L else 0L)
      bindLong(6, if (tracking.isSelfEnrolled) 1L else 0L)
      bindLong(7, tracking.progress)
      bindLong(8, tracking.certificationUid)
      bindLong(9, tracking.syncedAt)
      
      // Must use the same adapter that get decodes with, or reads will not round-trip.
      bindString(10, database.dbPathTrackingAdapter.stepTrackingIdsAdapter.encode(tracking.stepTrackingIds))
      
    }
    notifyQueries(461245264) { database.pathTrackingQueries.get }
  }

  private inner class GetQuery<out T : Any>(
    public val pathId: String,
    public val learnerId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    /**
     * Binds pathId then learnerId to the two placeholders in order.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1537730079, """SELECT * FROM DbPathTracking WHERE pathId = ? AND learnerId = ?""", 2) {
      bindString(1, pathId)
      bindString(2, learnerId)
    }

    override fun toString(): String = "PathTracking.sq:get"
  }
}
