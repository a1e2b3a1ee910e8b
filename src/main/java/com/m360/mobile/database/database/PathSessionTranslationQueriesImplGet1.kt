package com.m360.mobile.database.database

import com.squareup.sqldelight.db.SqlCursor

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
