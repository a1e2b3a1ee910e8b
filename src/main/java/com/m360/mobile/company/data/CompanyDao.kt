package com.m360.mobile.company.data

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Device storage for companies. Reads are filtered by freshness, and writes store a whole Company.
 */
interface CompanyDao {
    fun getCompany(id: Id<Company>, freshness: Duration): Either<Company, Throwable>
    fun store(company: Company)
}
