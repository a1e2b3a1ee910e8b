/*
 * Holds one stored question row, with optional columns for each question kind: choices, gap text,
 * two linker lists, open mode, order list and an image area. Its Adapter supplies the converters
 * that turn the four list columns into stored strings and back.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.ColumnAdapter

/**
 * Only id, question, language, syncedAt and areaModifiedAt are non-null; any other column may be
 * null when a question kind does not use it.
 */
data class DbQuestion(
    val id: String,
    val linkedMediaId: String?,
    val question: String,
    val language: String,
    val syncedAt: Long,
    val shouldChoicesBeRandomized: Boolean?,
    val description: String?,
    val type: String?,
    val multichoiceOptions: List<String>?,
    val gapText: String?,
    val linkerLeftContent: List<String>?,
    val linkerRightContent: List<String>?,
    val openMode: String?,
    val orderList: List<String>?,
    val areaImageId: String?,
    val areaCompany: String?,
    val areaExtension: String?,
    val areaWidth: Int?,
    val areaHeight: Int?,
    val areaModifiedAt: Long,
) {
    /**
     * trimMargin strips each line up to its leading '|' and drops the blank first and last lines,
     * so output starts at 'DbQuestion ['.
     */
    override fun toString(): String = """
  |DbQuestion [
  |  id: $id
  |  linkedMediaId: $linkedMediaId
  |  question: $question
  |  language: $language
  |  syncedAt: $syncedAt
  |  shouldChoicesBeRandomized: $shouldChoicesBeRandomized
  |  description: $description
  |  type: $type
  |  multichoiceOptions: $multichoiceOptions
  |  gapText: $gapText
  |  linkerLeftContent: $linkerLeftContent
  |  linkerRightContent: $linkerRightContent
  |  openMode: $openMode
  |  orderList: $orderList
  |  areaImageId: $areaImageId
  |  areaCompany: $areaCompany
  |  areaExtension: $areaExtension
  |  areaWidth: $areaWidth
  |  areaHeight: $areaHeight
  |  areaModifiedAt: $areaModifiedAt
  |]
  """.trimMargin()

    /**
     * Each ColumnAdapter encodes a List<String> into the single String kept in its column and
     * decodes it on read.
     */
    class Adapter(
        val multichoiceOptionsAdapter: ColumnAdapter<List<String>, String>,
        val linkerLeftContentAdapter: ColumnAdapter<List<String>, String>,
        val linkerRightContentAdapter: ColumnAdapter<List<String>, String>,
        val orderListAdapter: ColumnAdapter<List<String>, String>,
    )
}
