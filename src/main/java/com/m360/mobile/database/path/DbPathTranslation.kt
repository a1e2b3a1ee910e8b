package com.m360.mobile.database.path

/**
Translation of a path for a given language.
 */
data class DbPathTranslation(
  /**
  The id of the path in M360.
   */
  val pathId: String,
  /**
  The language of the translation.
   */
  val language: String,
  /**
  The name of the path.
   */
  val name: String,
  /**
  The description of the path.
   */
  val description: String?
) {
  /**
   * Same one-field-per-line layout as DbPathTracking; a null description prints as null.
   */
  override fun toString(): String = """
  |DbPathTranslation [
  |  pathId: $pathId
  |  language: $language
  |  name: $name
  |  description: $description
  |]
  """.trimMargin()
}
