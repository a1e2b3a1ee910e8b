/*
 * Declares the SQLDelight queries for stored account users: one insert and three reads (every row,
 * by id, by mail). Each read comes in two forms: one returns DbAccountUser rows, and a generic one
 * passes the fourteen column values to a caller-supplied mapper and returns its result. Extending
 * Transacter lets callers run several of these calls inside one transaction.
 */
package com.m360.mobile.database.account

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

@Suppress("NAME_SHADOWING")
interface AccountUserQueries : Transacter {
  fun insert(account: DbAccountUser)
  /**
   * Returns a Query rather than rows, so nothing runs until the caller executes it, for example
   * with executeAsList.
   */
  fun getAll(): Query<DbAccountUser>
  /**
   * The mapper receives the columns in the same order as the DbAccountUser constructor, which
   * makes this form useful for building another type straight from the row.
   */
  fun <T : Any> getAll(mapper: (
    id: String,
    mail: String,
    name: String,
    companyId: String,
    groupIds: List<String>,
    administratedGroupIds: List<String>,
    bCrypt: String,
    hashVersion: Int,
    hasDefaultPassword: Boolean,
    isFromSso: Boolean,
    username: String?,
    noEmail: Boolean,
    syncedAt: Long,
    lcaGroupId: String?
  ) -> T): Query<T>

  /**
   * SqlDelightAccountUserDao reads this with executeAsOneOrNull, which returns null when no row
   * matches and throws when more than one does.
   */
  fun getById(id: String): Query<DbAccountUser>
  fun <T : Any> getById(id: String, mapper: (
    id: String,
    mail: String,
    name: String,
    companyId: String,
    groupIds: List<String>,
    administratedGroupIds: List<String>,
    bCrypt: String,
    hashVersion: Int,
    hasDefaultPassword: Boolean,
    isFromSso: Boolean,
    username: String?,
    noEmail: Boolean,
    syncedAt: Long,
    lcaGroupId: String?
  ) -> T): Query<T>

  /**
   * Also read with executeAsOneOrNull, so a mail shared by two rows makes the lookup fail.
   */
  fun getByMail(mail: String): Query<DbAccountUser>
  fun <T : Any> getByMail(mail: String, mapper: (
    id: String,
    mail: String,
    name: String,
    companyId: String,
    groupIds: List<String>,
    administratedGroupIds: List<String>,
    bCrypt: String,
    hashVersion: Int,
    hasDefaultPassword: Boolean,
    isFromSso: Boolean,
    username: String?,
    noEmail: Boolean,
    syncedAt: Long,
    lcaGroupId: String?
  ) -> T): Query<T>
}
