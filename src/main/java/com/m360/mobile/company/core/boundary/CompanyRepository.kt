package com.m360.mobile.company.core.boundary

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Source of a company's data, where each caller chooses how old a stored copy may be.
 */
interface CompanyRepository {
    /**
     * A stored company younger than freshness is returned as is; otherwise it is fetched again.
     */
    suspend fun getCompany(companyId: Id<Company>, freshness: Duration): Either<Company, Throwable>
}
