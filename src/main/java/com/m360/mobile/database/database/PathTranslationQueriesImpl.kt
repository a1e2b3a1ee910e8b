/*
 * Saves and loads the name and description of a path per language as DbPathTranslation rows.
 * get(pathId) returns every row with that pathId. Reading, row creation and binding are split into
 * top-level function classes: PathTranslationGetMapper turns a cursor row into the mapper's four
 * arguments, PathTranslationRowFactory builds DbPathTranslation from them, and two binders fill
 * the SELECT and INSERT placeholders. insert refreshes every live get query afterwards.
 */
package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathTranslation
import com.m360.mobile.database.path.PathTranslationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.db.SqlPreparedStatement
import com.squareup.sqldelight.internal.copyOnWriteList

internal class PathTranslationQueriesImpl(
  private val database: M360DatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), PathTranslationQueries {
  /**
   * Live get queries. insert notifies this list.
   */
  internal val get: MutableList<Query<*>> = copyOnWriteList()

  /**
   * PathTranslationGetMapper is typed to return Any, so it is cast to (SqlCursor) -> T. It returns
   * whatever the caller's mapper returns, and that is a T.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : Any> get(pathId: String, mapper: (
    pathId: String,
    language: String,
    name: String,
    description: String?,
  ) -> T): Query<T> = GetQuery(pathId, PathTranslationGetMapper(mapper) as (SqlCursor) -> T)

  /**
   * PathTranslationRowFactory is a Function4 with the same parameter order as the mapper, so the
   * singleton can be passed directly as the mapper.
   */
  override fun get(pathId: String): Query<DbPathTranslation> = get(pathId, PathTranslationRowFactory)

  override fun insert(translation: DbPathTranslation) {
    // INSERT OR REPLACE overwrites a translation whose key conflicts with an existing row.
    driver.execute(-1150288621, """
    |INSERT OR REPLACE INTO DbPathTranslation(
    |    pathId,
    |    language,
    |    name,
    |    description
    |) VALUES (?, ?, ?, ?)
    """.trimMargin(), 4, PathTranslationInsertBinder(translation))
    notifyQueries(-1150288621) { database.pathTranslationQueries.get }
  }

  /**
   * This class is not private because PathTranslationGetBinder takes it as a parameter and reads
   * its pathId.
   */
  inner class GetQuery<out T : Any>(
    val pathId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(get, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-1263402180,
        """SELECT * FROM DbPathTranslation WHERE pathId = ?""", 1, PathTranslationGetBinder(this))

    override fun toString(): String = "PathTranslation.sq:get"
  }
}

/**
 * Built fresh by each execute and tied to one query, so every re-run binds that query's pathId.
 */
internal class PathTranslationGetBinder(
  private val `query`: PathTranslationQueriesImpl.GetQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // Placeholder indexes are 1-based, and only the path id is bound.
    statement.bindString(1, query.pathId)
  }
}

/**
 * Holds the caller's mapper with its return type widened to Any, so that a single non-generic
 * class can wrap mappers of any result type.
 */
internal class PathTranslationGetMapper(
  private val mapper: (
    pathId: String,
    language: String,
    name: String,
    description: String?,
  ) -> Any,
) : Function1<SqlCursor, Any> {
  /**
   * Columns are read by position. Only description may be null; a null in any other column throws
   * NullPointerException.
   */
  override fun invoke(cursor: SqlCursor): Any = mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)
  )
}

/**
 * Captures one translation and fills the insert's four placeholders when the driver runs it.
 */
internal class PathTranslationInsertBinder(
  private val translation: DbPathTranslation,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(1, translation.pathId)
    statement.bindString(2, translation.language)
    statement.bindString(3, translation.name)
    // Indexes 1–4 must follow the insert's column order. A null description is bound as SQL NULL.
    statement.bindString(4, translation.description)
  }
}

/**
 * Its parameter order matches the mapper's columns, so it can serve as that mapper to build
 * DbPathTranslation rows.
 */
internal object PathTranslationRowFactory : Function4<String, String, String, String?,
    DbPathTranslation> {
  override fun invoke(
    pathId: String,
    language: String,
    name: String,
    description: String?,
  ) = DbPathTranslation(
      pathId, language, name, description
  )
}
