/*
 * Saves and loads the steps of a path as DbPathStep rows. Every step with a given pathId is
 * fetched together. Its nineteen columns mix required strings, nullable strings, and values that
 * are converted on the way in and out. Ints are stored as longs. Booleans are stored as 1 or 0,
 * and the nullable ones keep NULL as a third state. The generic get hands the decoded values to a
 * caller mapper, and the one-argument get feeds them into the DbPathStep constructor. insert
 * writes with INSERT OR REPLACE and notifies the live get queries. The binder for the SELECT lives
 * in a separate top-level class that reads the query's pathId.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathStep
import com.m360.mobile.database.path.PathStepQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.squareup.sqldelight.db.SqlPreparedStatement

internal class PathStepQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathStepQueries {
  /**
   * Live get queries. insert notifies this list.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Values are read by position 0–18. Only pathId, id, type, name and isOptional are required, and
   * a NULL in any of them throws through !!.
   */
  override fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    id: String,
    type: String,
    name: String,
    description: String?,
    authorId: String?,
    isOptional: Boolean,
    availabilityMode: String?,
    availabilityRelativeDateValue: Int?,
    availabilityRelativeDateUnit: String?,
    minScore: Double?,
    isAutoRegistrationEnabled: Boolean?,
    isSelfRegistrationEnabled: Boolean?,
    selfRegistrationDelayValue: Int?,
    selfRegistrationDelayUnit: String?,
    dueDateValue: Int?,
    dueDateUnit: String?,
    minTime: Int?,
    maxTime: Int?,
  ) -> T): Query<T> = GetQuery(pathId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getLong(6)!! == 1L,
      cursor.getString(7),
      cursor.getLong(8)?.toInt(),
      cursor.getString(9),
      cursor.getDouble(10),
      cursor.getLong(11)?.let { it == 1L },
      cursor.getLong(12)?.let { it == 1L },
      cursor.getLong(13)?.toInt(),
      cursor.getString(14),
      cursor.getLong(15)?.toInt(),
      cursor.getString(16),
      cursor.getLong(17)?.toInt(),
      cursor.getLong(18)?.toInt()
    )
  }

  /**
   * Maps each decoded row straight into DbPathStep. The parameter is named pathId_ so that it does
   * not shadow the function's own pathId.
   */
  override fun get(pathId: String): Query<DbPathStep> = get(pathId) { pathId_, id, type, name, description, authorId, isOptional, availabilityMode, availabilityRelativeDateValue, availabilityRelativeDateUnit, minScore, isAutoRegistrationEnabled, isSelfRegistrationEnabled, selfRegistrationDelayValue, selfRegistrationDelayUnit, dueDateValue, dueDateUnit, minTime, maxTime ->
    DbPathStep(
      pathId_,
      id,
      type,
      name,
      description,
      authorId,
      isOptional,
      availabilityMode,
      availabilityRelativeDateValue,
      availabilityRelativeDateUnit,
      minScore,
      isAutoRegistrationEnabled,
      isSelfRegistrationEnabled,
      selfRegistrationDelayValue,
      selfRegistrationDelayUnit,
      dueDateValue,
      dueDateUnit,
      minTime,
      maxTime
    )
  }

  /**
   * Placeholders 1–19 follow the column list of the statement, and get reads the same positions
   * back.
   */
  override fun insert(step: DbPathStep) {
    driver.execute(1082814040, """
    |INSERT OR REPLACE INTO DbPathStep(
    |    pathId,
    |    id,
    |    type,
    |    name,
    |    description,
    |    authorId,
    |    isOptional,
    |    availabilityMode,
    |    availabilityRelativeDateValue,
    |    availabilityRelativeDateUnit,
    |    minScore,
    |    isAutoRegistrationEnabled,
    |    isSelfRegistrationEnabled,
    |    selfRegistrationDelayValue,
    |    selfRegistrationDelayUnit,
    |    dueDateValue,
    |    dueDateUnit,
    |    minTime,
    |    maxTime
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 19) {
      bindString(1, step.pathId)
      bindString(2, step.id)
      bindString(3, step.type)
      bindString(4, step.name)
      bindString(5, step.description)
      bindString(6, step.authorId)
      // isOptional is non-null, so it is always stored as 1 or 0.
      bindLong(7, if (step.isOptional) 1L else 0L)
      bindString(8, step.availabilityMode)
      bindLong(9, step.availabilityRelativeDateValue?.toLong())
      bindString(10, step.availabilityRelativeDateUnit)
      bindDouble(11, step.minScore)
      // The let keeps a null Boolean null, so bindLong writes SQL NULL rather than 0. That lets
      // get tell unset apart from false.
      bindLong(12, step.isAutoRegistrationEnabled?.let { if (it) 1L else 0L })
      bindLong(13, step.isSelfRegistrationEnabled?.let { if (it) 1L else 0L })
      bindLong(14, step.selfRegistrationDelayValue?.toLong())
      bindString(15, step.selfRegistrationDelayUnit)
      bindLong(16, step.dueDateValue?.toLong())
      bindString(17, step.dueDateUnit)
      bindLong(18, step.minTime?.toLong())
      bindLong(19, step.maxTime?.toLong())
    }
    notifyQueries(1082814040) { database.pathStepQueries.get }
  }

  /**
   * This class is not private because the top-level PathStepQueriesImplGetQueryExecute1 takes it
   * as a parameter and reads pathId from it.
   */
  inner class GetQuery<out T : Any>(
    val pathId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(302358551, """SELECT * FROM DbPathStep WHERE pathId = ?""", 1, PathStepQueriesImplGetQueryExecute1(this))

    override fun toString(): String = "PathStep.sq:get"
  }
}

/**
 * Binds the query's pathId to the only placeholder, at position 1.
 */
private class PathStepQueriesImplGetQueryExecute1(
  private val `query`: PathStepQueriesImpl.GetQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  public override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, query.pathId)
  }
}
