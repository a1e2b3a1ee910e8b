/*
 * Saves and loads each learner's per-step progress in a path as DbPathStepTracking rows, scoped by
 * both pathId and learnerId. The generic get decodes fourteen columns by position and passes them
 * to a caller mapper; the two-argument get builds DbPathStepTracking from them. insert and delete
 * write through the driver and then refresh every live get query. The binders for the two-key
 * SELECT and DELETE are top-level classes. They bind pathId before learnerId to match the
 * placeholder order of the SQL.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathStepTracking
import com.m360.mobile.database.path.PathStepTrackingQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.squareup.sqldelight.db.SqlPreparedStatement

internal class PathStepTrackingQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathStepTrackingQueries {
  /**
   * Live get queries. Both insert and delete notify this list.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0–13. sessionId, score, accessibilityAvailableDate,
   * remainingAttempts and result may be NULL, and any other NULL throws through !!. progress is a
   * required Int stored as a long. minScore is required here, unlike the nullable minScore of a
   * path step.
   */
  override fun <T : Any> get(pathId: String, learnerId: String, mapper: (
    pathId: String,
    sessionId: String?,
    learnerId: String,
    stepId: String,
    stepType: String,
    status: String,
    progress: Int,
    score: Double?,
    accessibility: String,
    accessibilityAvailableDate: Long?,
    isOptional: Boolean,
    minScore: Double,
    remainingAttempts: Int?,
    result: String?,
  ) -> T): Query<T> = GetQuery(pathId, learnerId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getDouble(7),
      cursor.getString(8)!!,
      cursor.getLong(9),
      cursor.getLong(10)!! == 1L,
      cursor.getDouble(11)!!,
      cursor.getLong(12)?.toInt(),
      cursor.getString(13)
    )
  }

  /**
   * Maps each decoded row straight into DbPathStepTracking. pathId_ and learnerId_ avoid shadowing
   * the function's own parameters.
   */
  override fun get(pathId: String, learnerId: String): Query<DbPathStepTracking> = get(pathId, learnerId) { pathId_, sessionId, learnerId_, stepId, stepType, status, progress, score, accessibility, accessibilityAvailableDate, isOptional, minScore, remainingAttempts, result ->
    DbPathStepTracking(
      pathId_,
      sessionId,
      learnerId_,
      stepId,
      stepType,
      status,
      progress,
      score,
      accessibility,
      accessibilityAvailableDate,
      isOptional,
      minScore,
      remainingAttempts,
      result
    )
  }

  /**
   * Placeholders 1–14 follow the column list of the statement. INSERT OR REPLACE overwrites a row
   * whose key conflicts.
   */
  override fun insert(stepTracking: DbPathStepTracking) {
    driver.execute(-730034321, """
    |INSERT OR REPLACE INTO DbPathStepTracking(
    |    pathId,
    |    sessionId,
    |    learnerId,
    |    stepId,
    |    stepType,
    |    status,
    |    progress,
    |    score,
    |    accessibility,
    |    accessibilityAvailableDate,
    |    isOptional,
    |    minScore,
    |    remainingAttempts,
    |    result
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 14) {
      bindString(1, stepTracking.pathId)
      bindString(2, stepTracking.sessionId)
      bindString(3, stepTracking.learnerId)
      bindString(4, stepTracking.stepId)
      bindString(5, stepTracking.stepType)
      bindString(6, stepTracking.status)
      // progress is an Int, so widening it to a long is exact. get narrows it back with toInt.
      bindLong(7, stepTracking.progress.toLong())
      bindDouble(8, stepTracking.score)
      bindString(9, stepTracking.accessibility)
      bindLong(10, stepTracking.accessibilityAvailableDate)
      bindLong(11, if (stepTracking.isOptional) 1L else 0L)
      bindDouble(12, stepTracking.minScore)
      bindLong(13, stepTracking.remainingAttempts?.toLong())
      bindString(14, stepTracking.result)
    }
    notifyQueries(-730034321) { database.pathStepTrackingQueries.get }
  }

  /**
   * Removes every tracking row for this learner in this path, not a single step. If nothing
   * matches, nothing is deleted, but observers are still notified.
   */
  override fun delete(pathId: String, learnerId: String) {
    driver.execute(-881700255, """DELETE FROM DbPathStepTracking WHERE pathId = ? AND learnerId = ?""", 2, PathStepTrackingQueriesImplDelete1(pathId, learnerId))
    notifyQueries(-881700255) { database.pathStepTrackingQueries.get }
  }

  /**
   * This class is not private because PathStepTrackingQueriesImplGetQueryExecute1 takes it as a
   * parameter and reads its pathId and learnerId.
   */
  inner class GetQuery<out T : Any>(
    val pathId: String,
    val learnerId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-550900128, """SELECT * FROM DbPathStepTracking WHERE pathId = ? AND learnerId = ?""", 2, PathStepTrackingQueriesImplGetQueryExecute1(this))

    override fun toString(): String = "PathStepTracking.sq:get"
  }
}

/**
 * Binds pathId first and learnerId second to match the delete's placeholder order.
 */
private class PathStepTrackingQueriesImplDelete1(
  private val pathId: String,
  private val learnerId: String,
) : Function1<SqlPreparedStatement, Unit> {
  public override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, pathId)
    statement.bindString(2, learnerId)
  }
}

/**
 * Order matters: pathId fills placeholder 1 and learnerId fills 2, matching the statement.
 */
private class PathStepTrackingQueriesImplGetQueryExecute1(
  private val `query`: PathStepTrackingQueriesImpl.GetQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  public override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, query.pathId)
    statement.bindString(2, query.learnerId)
  }
}
