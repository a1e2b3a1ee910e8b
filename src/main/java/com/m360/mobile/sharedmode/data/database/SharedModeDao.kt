/*
 * Declares storage for shared-mode content, read in bulk or per company id and written per company
 * id, with every result wrapped in Either beside a Throwable.
 */
package com.m360.mobile.sharedmode.data.database

import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.util.Either
import kotlin.time.Duration

interface SharedModeDao {
    fun getAllContents(): Either<List<SharedModeContent>, Throwable>

    fun getContent(companyId: String, freshness: Duration): Either<SharedModeContent, Throwable>

    fun store(companyId: String, contents: SharedModeContent): Either<Unit, Throwable>
}
