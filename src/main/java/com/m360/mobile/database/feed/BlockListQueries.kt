/*
 * Declares the block-list statements, all keyed by user id: read a user's blocked rows, add one,
 * or delete them.
 */
package com.m360.mobile.database.feed

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface BlockListQueries : Transacter {
  fun get(userId: String): Query<DbBlockList>

  fun insert(dbBlockList: DbBlockList)

  fun delete(userId: String)
}
