/*
 * Saves and loads the titles of a path session per language as DbPathSessionTranslation rows.
 * Cursor mapping, the default row factory and statement binding live in small top-level function
 * classes rather than lambdas. get(pathSessionId) returns every row with that session id, built
 * through PathSessionTranslationQueriesImplGet1 with Get2 as the default mapper. insert binds
 * through Insert1 and then refreshes every live get query.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathSessionTranslation
import com.m360.mobile.database.path.PathSessionTranslationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathSessionTranslationQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathSessionTranslationQueries {
  /**
   * Live get queries. insert notifies this list, so observers re-run after a write.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The caller's three-argument mapper is wrapped in PathSessionTranslationQueriesImplGet1, which
   * turns each cursor row into that mapper's three inputs.
   */
  override fun <T : Any> get(pathSessionId: String, mapper: (
    pathSessionId: String,
    language: String,
    title: String?,
  ) -> T): Query<T> = GetQuery(pathSessionId, PathSessionTranslationQueriesImplGet1(mapper))

  /**
   * Passes the singleton Get2 as the mapper, so each row becomes a DbPathSessionTranslation
   * without allocating a new lambda.
   */
  override fun get(pathSessionId: String): Query<DbPathSessionTranslation> =
      get(pathSessionId, PathSessionTranslationQueriesImplGet2)

  override fun insert(translation: DbPathSessionTranslation) {
    // INSERT OR REPLACE means writing a translation that conflicts with an existing key overwrites
    // that row.
    driver.execute(2040341063, """
    |INSERT OR REPLACE INTO DbPathSessionTranslation(
    |    pathSessionId,
    |    language,
    |    title
    |) VALUES (?, ?, ?)
    """.trimMargin(), 3, PathSessionTranslationQueriesImplInsert1(translation))
    notifyQueries(2040341063) { database.pathSessionTranslationQueries.get }
  }

  /**
   * This class is not private because the top-level binder
   * PathSessionTranslationQueriesImplGetQueryExecute1 takes a GetQuery and reads its
   * pathSessionId.
   */
  inner class GetQuery<out T : Any>(
    val pathSessionId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    /**
     * The binder reads pathSessionId from this query each time execute runs, so every re-run after
     * a notification binds the same id.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1196821128,
        """SELECT * FROM DbPathSessionTranslation WHERE pathSessionId = ?""", 1,
        PathSessionTranslationQueriesImplGetQueryExecute1(this))

    override fun toString(): String = "PathSessionTranslation.sq:get"
  }
}

/**
 * Reads by position: 0 pathSessionId, 1 language, 2 title. Only title may be NULL.
 */
private class PathSessionTranslationQueriesImplGet1<out T : Any>(
  private val `mapper`: (
    pathSessionId: String,
    language: String,
    title: String?,
  ) -> T
) : Function1<SqlCursor, T> {
  public override operator fun invoke(cursor: SqlCursor): T = mapper(
    cursor.getString(0)!!,
    cursor.getString(1)!!,
    cursor.getString(2)
  )
}

/**
 * Turns the three column values into DbPathSessionTranslation, keeping the same argument order.
 */
private object PathSessionTranslationQueriesImplGet2 : Function3<String, String, String?,
    DbPathSessionTranslation> {
  public override fun invoke(
    pathSessionId: String,
    language: String,
    title: String?,
  ): DbPathSessionTranslation = DbPathSessionTranslation(
    pathSessionId,
    language,
    title
  )
}

/**
 * Binds the query's pathSessionId to the single placeholder at position 1.
 */
private class PathSessionTranslationQueriesImplGetQueryExecute1(
  private val `query`: PathSessionTranslationQueriesImpl.GetQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  public override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, query.pathSessionId)
  }
}

/**
 * Fills placeholders 1–3 in column order. A null title is bound as SQL NULL.
 */
private class PathSessionTranslationQueriesImplInsert1(
  private val translation: DbPathSessionTranslation,
) : Function1<SqlPreparedStatement, Unit> {
  public override operator fun invoke(statement: SqlPreparedStatement): Unit {
    statement.bindString(1, translation.pathSessionId)
    statement.bindString(2, translation.language)
    statement.bindString(3, translation.title)
  }
}
