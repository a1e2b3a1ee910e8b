/*
 * Provides the company id under the COMPANY_ID name, read from the account on every injection.
 */
package com.m360.android.di

import com.m360.mobile.account.core.boundary.AccountRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named
import com.m360.mobile.util.getOrNull
import kotlinx.coroutines.runBlocking

/**
 * The logged-in user's company id, for screens that map groups (a group of the company is shown
 * as the company's own).
 */
@Module
class CompanyIdModule {

    /**
     * runBlocking holds the calling thread until the account read ends; a failure or an absent
     * user yields an empty string.
     */
    @Provides
    @Named(COMPANY_ID)
    fun provideCompanyId(accountRepository: AccountRepository): String =
        runBlocking { accountRepository.getAccountUser() }.getOrNull()?.companyId?.raw.orEmpty()

    companion object {
        const val COMPANY_ID = "company_id"
    }
}
