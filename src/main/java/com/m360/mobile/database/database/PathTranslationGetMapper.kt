package com.m360.mobile.database.database

import com.squareup.sqldelight.db.SqlCursor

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
