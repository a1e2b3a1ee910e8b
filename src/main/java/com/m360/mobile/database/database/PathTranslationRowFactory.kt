package com.m360.mobile.database.database

import com.m360.mobile.database.path.DbPathTranslation

/**
 * Its parameter order matches the mapper's columns, so it can serve as that mapper to build
 * DbPathTranslation rows.
 */
internal object PathTranslationRowFactory : Function4<String, String, String, String?,
    DbPathTranslation> {
  override fun invoke(
    pathId: String,
    language: String,
    name: String,
    description: String?,
  ) = DbPathTranslation(
      pathId, language, name, description
  )
}
