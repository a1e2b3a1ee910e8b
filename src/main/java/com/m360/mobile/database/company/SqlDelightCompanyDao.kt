/*
 * Stores companies in the local database and reads them back as domain Company values. store turns
 * a Company into DbCompany and hands it to the INSERT OR REPLACE statement. getCompany reads the
 * row by id, drops it when stale, and converts it back. It wraps every outcome in Either, so
 * callers get Success or Failure and never an exception.
 */
package com.m360.mobile.database.company

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.company.data.CompanyDao
import com.m360.mobile.database.M360Database
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import kotlin.time.Duration

class SqlDelightCompanyDao(database: M360Database) : CompanyDao {

    private val queries = database.companyQueries

    /**
     * A missing row and one older than freshness both come back as Failure.
     */
    override fun getCompany(id: Id<Company>, freshness: Duration): Either<Company, Throwable> = try {
        // executeAsOneOrNull also throws when more than one row matches the id, and the catch
        // turns that into Failure too.
        Success(
            queries.get(id.raw).executeAsOneOrNull()
                ?.takeIf { it.syncedAt.isFreshEnough(freshness) }
                ?.toModel()
                ?: throw NoSuchElementException("No Company with id $id")
        )
    } catch (e: Throwable) {
        Failure(e)
    }

    override fun store(company: Company) = queries.insert(company.toDb())
}

/**
 * toModel and toDb copy the same six fields in opposite directions, with syncedAt moving between
 * Timestamp and its milliseconds value, so a stored company reads back unchanged.
 */
private fun DbCompany.toModel() = Company(
    id = id.toId(),
    name = name,
    forceSso = forceSso,
    salesType = salesType,
    hasCatalog = hasCatalog,
    syncedAt = Timestamp(syncedAt),
)

private fun Company.toDb() = DbCompany(
    id = id.raw,
    name = name,
    forceSso = forceSso,
    salesType = salesType,
    hasCatalog = hasCatalog,
    syncedAt = syncedAt.milliseconds,
)
