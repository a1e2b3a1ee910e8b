/*
 * One stored answer within an attempt. Each answer kind has its own nullable column, and
 * isPollAnswer separates poll answers from question answers.
 */
package com.m360.mobile.database.attempt

import com.squareup.sqldelight.ColumnAdapter

data class DbUserAnswer(
  val attemptId: String,
  val courseElementId: String,
  val isPollAnswer: Boolean,
  val trueFalseAnswer: Boolean?,
  val areaAnswer: String?,
  val multichoiceAnswer: List<String>?,
  val linkerAnswer: List<String>?,
  val orderAnswer: List<String>?,
  val gapsAnswer: List<String>?,
  val openTextAnswer: String?,
  val openAttachmentsAnswer: List<String>?,
  val screencastAnswer: String?,
  val videoPitchAnswer: String?,
  val isSent: Boolean,
  val isCorrect: Boolean?
) {
  /**
   * Each of the five list answer columns takes a converter between List<String> and the single
   * String stored. They are passed to M360Database's invoke as DbUserAnswer.Adapter.
   */
  class Adapter(
    val multichoiceAnswerAdapter: ColumnAdapter<List<String>, String>,
    val linkerAnswerAdapter: ColumnAdapter<List<String>, String>,
    val orderAnswerAdapter: ColumnAdapter<List<String>, String>,
    val gapsAnswerAdapter: ColumnAdapter<List<String>, String>,
    val openAttachmentsAnswerAdapter: ColumnAdapter<List<String>, String>
  )
}
