/*
 * Holds one stored sheet row: optional title and HTML body, language, sync time, a download flag
 * and an optional originating course id.
 */
package com.m360.mobile.database.course

public data class DbSheet(
  public val id: String,
  public val linkedMediaId: String?,
  public val title: String?,
  public val htmlBody: String?,
  public val language: String,
  public val syncedAt: Long,
  public val isDownloadable: Boolean,
  public val createdForCourseId: String?,
) {
  /**
   * Prints one labelled field per line; trimMargin removes the '|' margins.
   */
  public override fun toString(): String = """
  |DbSheet [
  |  id: $id
  |  linkedMediaId: $linkedMediaId
  |  title: $title
  |  htmlBody: $htmlBody
  |  language: $language
  |  syncedAt: $syncedAt
  |  isDownloadable: $isDownloadable
  |  createdForCourseId: $createdForCourseId
  |]
  """.trimMargin()
}
