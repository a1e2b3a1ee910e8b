/*
 * Declares course reads by company and course inserts; as a Transacter, it can group several calls
 * into one transaction.
 */
package com.m360.mobile.database.offline

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SharedModeCourseQueries : Transacter {

    fun get(companyId: String): Query<DbSharedModeCourse>

    /**
     * Passes each row's columns to mapper, so the query yields mapper's type instead of
     * DbSharedModeCourse.
     */
    fun <T : Any> get(companyId: String, mapper: (
        companyId: String,
        id: String,
        groupIds: List<String>,
        offlinedAt: Long?
    ) -> T): Query<T>

    fun insert(dbSharedModeCourse: DbSharedModeCourse)
}
