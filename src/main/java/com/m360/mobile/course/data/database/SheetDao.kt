/*
 * getSheet takes an element id, an ignoreLang flag and a freshness window, and answers with an
 * Either holding the sheet or a Throwable. storeSheet writes one sheet.
 */
package com.m360.mobile.course.data.database

import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Sheets kept on the device, in the language they were read in.
 */
interface SheetDao {
    suspend fun getSheet(elementId: Id<CourseElement>, ignoreLang: Boolean, freshness: Duration): Either<CourseElement.Sheet, Throwable>
    suspend fun storeSheet(sheet: CourseElement.Sheet)
}
