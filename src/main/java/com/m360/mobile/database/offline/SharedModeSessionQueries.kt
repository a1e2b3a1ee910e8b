/*
 * Declares session reads by company and session inserts; as a Transacter, it can group these calls
 * into one transaction.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SharedModeSessionQueries : Transacter {

    fun get(companyId: String): Query<DbSharedModeSession>

    /**
     * The mapper receives each row's columns, including both ID lists, and its result becomes the
     * query's element type.
     */
    fun <T : Any> get(companyId: String, mapper: (
        companyId: String,
        id: String,
        userIds: List<String>,
        groupIds: List<String>,
        offlinedAt: Long?,
    ) -> T): Query<T>

    fun insert(dbSharedModeSession: DbSharedModeSession)
}
