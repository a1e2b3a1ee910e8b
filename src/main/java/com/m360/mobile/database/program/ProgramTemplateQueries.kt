/*
 * Inserts program template rows and reads one by id, either as DbProgramTemplate or through a
 * mapper given its seven columns.
 */
package com.m360.mobile.database.program

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ProgramTemplateQueries : Transacter {
  fun insert(programTemplate: DbProgramTemplate)

  fun getProgramTemplate(id: String): Query<DbProgramTemplate>

  fun <T : Any> getProgramTemplate(id: String, mapper: (
    id: String,
    name: String,
    authorId: String?,
    companyId: String,
    durationValue: Float?,
    durationUnit: String?,
    syncedAt: Long,
  ) -> T): Query<T>
}
