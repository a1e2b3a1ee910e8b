package com.m360.mobile.database.database

import com.squareup.sqldelight.db.SqlPreparedStatement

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
