/*
 * Title of one path session in one language; title may be null.
 */
package com.m360.mobile.database.path

data class DbPathSessionTranslation(
  val pathSessionId: String,
  val language: String,
  val title: String?
)
