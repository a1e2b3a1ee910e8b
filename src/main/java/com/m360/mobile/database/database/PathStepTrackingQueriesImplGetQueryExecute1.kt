package com.m360.mobile.database.database

import com.squareup.sqldelight.db.SqlPreparedStatement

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
