/*
 * Statements to insert a program session row and read one back by its id.
 */
package com.m360.mobile.database.program

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ProgramSessionQueries : Transacter {
  fun getProgramSession(id: String): Query<DbProgramSession>

  fun insert(dbProgramSession: DbProgramSession)
}
