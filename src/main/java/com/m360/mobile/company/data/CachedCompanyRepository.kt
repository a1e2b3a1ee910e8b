/*
 * Implements the company lookup on top of CompanyDao and CompanyApi, converting the platform
 * payload into the Company entity on the way.
 */
package com.m360.mobile.company.data

import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.company.data.api.CompanyApi
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.map
import com.m360.mobile.util.onSuccess
import kotlin.time.Duration

/**
 * Reads the company from the device when it is fresh enough, else from the platform, and stores
 * what the platform returns.
 */
class CachedCompanyRepository(
    private val companyApi: CompanyApi,
    private val companyDao: CompanyDao,
) : CompanyRepository {

    override suspend fun getCompany(companyId: Id<Company>, freshness: Duration): Either<Company, Throwable> {
        val stored = companyDao.getCompany(companyId, freshness)
        // Any stored result that is not a First counts as a miss and goes to the network. This
        // covers both an absent entry and one older than freshness.
        if (stored is Either.First) return stored
        // toModel stamps the company with the current time, so the stored copy's age starts now. A
        // network failure is returned unchanged and nothing is stored.
        return companyApi.getCompany(companyId.raw)
            .map { it.toModel() }
            .onSuccess { companyDao.store(it) }
    }
}
