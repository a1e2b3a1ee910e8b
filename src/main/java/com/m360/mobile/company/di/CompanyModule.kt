/*
 * Koin bindings for the company feature. Each injection gets a new API and repository, and the
 * repository's dependencies are resolved by type.
 */
package com.m360.mobile.company.di

import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.company.data.CachedCompanyRepository
import com.m360.mobile.company.data.api.CompanyApi
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * CompanyDao comes from the database module.
 */
val companyModule = module {
    factoryOf(::CompanyApi)
    factory<CompanyRepository> { CachedCompanyRepository(companyApi = get(), companyDao = get()) }
}
