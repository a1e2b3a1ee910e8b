package com.m360.mobile.database.database

import com.squareup.sqldelight.db.SqlPreparedStatement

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
