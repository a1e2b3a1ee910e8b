/*
 * Holds one row of the media table as plain fields, and prints it as an indented multi-line block.
 * The nested Adapter carries the ColumnAdapter that turns videoFormats between its List<String>
 * field and the single String the column stores.
 */
package com.m360.mobile.database.media

import com.squareup.sqldelight.ColumnAdapter
import kotlin.text.trimMargin

data class DbMedia(
    val id: String,
    val name: String?,
    val language: String,
    val syncedAt: Long,
    val company: String,
    val translatedId: String?,
    val type: String,
    val self: String?,
    val extension: String?,
    val videoStartTime: Int?,
    val videoEndTime: Int?,
    val videoFormats: List<String>?,
    val url: String?,
    val convertedToPdf: Boolean?,
    val modifiedAt: Long,
    val isDownloadable: Boolean,
    val hasConversionFailed: Boolean,
    val isVideoReady: Boolean
) {

    /**
     * trimMargin drops each line's leading whitespace up to and including the '|' character. The
     * output therefore starts with "DbMedia [", each field follows on its own line indented by two
     * spaces, and "]" closes the block.
     */
    override fun toString(): String {
        return """
  |DbMedia [
  |  id: $id
  |  name: $name
  |  language: $language
  |  syncedAt: $syncedAt
  |  company: $company
  |  translatedId: $translatedId
  |  type: $type
  |  self: $self
  |  extension: $extension
  |  videoStartTime: $videoStartTime
  |  videoEndTime: $videoEndTime
  |  videoFormats: $videoFormats
  |  url: $url
  |  convertedToPdf: $convertedToPdf
  |  modifiedAt: $modifiedAt
  |  isDownloadable: $isDownloadable
  |  hasConversionFailed: $hasConversionFailed
  |  isVideoReady: $isVideoReady
  |]
  """.trimMargin()
    }

    /**
     * The text form of videoFormats is set entirely by the adapter passed in here, so rows can
     * only be read back with an adapter that matches the one used to write them.
     */
    public class Adapter(
        public val videoFormatsAdapter: ColumnAdapter<List<String>, String>
    )
}
