package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathTranslation
import com.squareup.sqldelight.db.SqlPreparedStatement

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
