package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathSessionTranslation

/**
 * Turns the three column values into DbPathSessionTranslation, keeping the same argument order.
 */
private object PathSessionTranslationQueriesImplGet2 : Function3<String, String, String?,
    DbPathSessionTranslation> {
  public override fun invoke(
    pathSessionId: String,
    language: String,
    title: String?,
  ): DbPathSessionTranslation = DbPathSessionTranslation(
    pathSessionId,
    language,
    title
  )
}
