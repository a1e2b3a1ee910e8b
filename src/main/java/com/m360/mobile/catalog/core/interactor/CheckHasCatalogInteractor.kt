/*
 * Decides whether the current user's company has a catalog. It loads the account user, then that
 * user's company, and turns the company's flag into a Success response. It returns Failure if
 * either step fails.
 */
package com.m360.mobile.catalog.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.util.getOrDefault
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import com.m360.mobile.util.map
import com.m360.mobile.util.flatMap

class CheckHasCatalogInteractor(
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
) {

    /**
     * Failure carries no cause, so an error from either repository ends up as this one object.
     */
    sealed class Response {
        data class Success(val hasCatalog: Boolean) : Response()
        object Failure : Response()
    }

    suspend fun check(): Response {
        // flatMap runs the company lookup only after the account lookup succeeds. The one-day
        // freshness lets the repository reuse a company copy up to a day old.
        return accountRepository.getAccountUser()
            .flatMap { account ->
                companyRepository.getCompany(
                    companyId = account.companyId,
                    freshness = 1.toDuration(DurationUnit.DAYS),
                )
            }.map { company ->
                Response.Success(hasCatalog = company.hasCatalog)
            }.getOrDefault(Response.Failure)
    }

}
