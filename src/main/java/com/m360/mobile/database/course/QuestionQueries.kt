/*
 * Declares the question-table operations: storing a DbQuestion and reading one by id, either as a
 * DbQuestion or through a caller's mapper. As a Transacter, these calls can be grouped into one
 * transaction.
 */
package com.m360.mobile.database.course

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface QuestionQueries : Transacter {
  public fun insert(question: DbQuestion)

  public fun getCourseElement(id: String): Query<DbQuestion>

  /**
   * The mapper gets the columns in DbQuestion's field order, list columns already as List<String>.
   */
  public fun <T : Any> getCourseElement(id: String, mapper: (
    id: String,
    linkedMediaId: String?,
    question: String,
    language: String,
    syncedAt: Long,
    shouldChoicesBeRandomized: Boolean?,
    description: String?,
    type: String?,
    multichoiceOptions: List<String>?,
    gapText: String?,
    linkerLeftContent: List<String>?,
    linkerRightContent: List<String>?,
    openMode: String?,
    orderList: List<String>?,
    areaImageId: String?,
    areaCompany: String?,
    areaExtension: String?,
    areaWidth: Int?,
    areaHeight: Int?,
    areaModifiedAt: Long,
  ) -> T): Query<T>
}
