package com.m360.mobile.database.database

import com.squareup.sqldelight.db.SqlPreparedStatement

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
