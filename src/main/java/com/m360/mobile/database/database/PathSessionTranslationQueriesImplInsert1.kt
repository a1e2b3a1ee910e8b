package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathSessionTranslation
import com.squareup.sqldelight.db.SqlPreparedStatement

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
