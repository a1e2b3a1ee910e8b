/*
 * Statements for the user table: insert a DbUser, and read one by id either as DbUser or through a
 * mapper given all thirteen columns. UserQueriesImpl implements it.
 */
package com.m360.mobile.database.user

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserQueries : Transacter {
  fun insert(user: DbUser)

  fun get(id: String): Query<DbUser>

  fun <T : Any> get(id: String, mapper: (
    id: String,
    name: String?,
    mail: String,
    job: String?,
    firstName: String?,
    lastName: String?,
    phone: String?,
    linkedInLink: String?,
    twitterLink: String?,
    biography: String?,
    organisationName: String?,
    modifiedAt: Long?,
    syncedAt: Long,
  ) -> T): Query<T>
}
