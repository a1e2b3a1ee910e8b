package com.m360.mobile.database.database

import com.squareup.sqldelight.db.SqlPreparedStatement

internal class PathTranslationGetBinder(
  private val `query`: PathTranslationQueriesImpl.GetQuery<*>,
) : Function1<SqlPreparedStatement, Unit> {
  override fun invoke(statement: SqlPreparedStatement) {
    // Placeholder indexes are 1-based, and only the path id is bound.
    statement.bindString(1, query.pathId)
  }
}
