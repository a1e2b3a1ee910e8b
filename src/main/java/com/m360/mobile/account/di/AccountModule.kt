/*
 * Koin wiring for the account feature. The repository is a single instance and the API and
 * interactors are factories. Every interactor injected anywhere therefore reaches the same
 * CachedAccountRepository and its memory copy of the user.
 */
package com.m360.mobile.account.di

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.account.core.interactor.AgreeToLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.ChangePasswordInteractor
import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.account.core.interactor.GetLegalUrlsInteractor
import com.m360.mobile.account.core.interactor.PasswordInputChecker
import com.m360.mobile.account.data.CachedAccountRepository
import com.m360.mobile.account.data.api.AccountApi
import com.m360.mobile.util.cache.CacheContainerRegistry
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier of the CoroutineScope that outlives screens.
 */
val APPLICATION_SCOPE = named("applicationScope")

/**
 * AuthenticationDao and AccountUserDao come from the platform and database modules.
 */
fun accountModule() = module {
    // Factory, so each consumer gets its own AccountApi instance.
    factoryOf(::AccountApi)

    // Single, so every caller shares the user kept in memory; registered once with the registry.
    single<AccountRepository> {
        // The DAOs are resolved by type, so this module only works once modules providing
        // AuthenticationDao and AccountUserDao are loaded too.
        val repository = CachedAccountRepository(accountApi = get(), authenticationDao = get(), accountUserDao = get())
        // Runs inside the single block, so registration happens once, on first resolution, and
        // lets the registry reach cleanCache.
        get<CacheContainerRegistry>().registerContainer(repository)
        repository
    }

    // The interactors are factories and cheap to recreate, because each one holds only its
    // injected collaborators.
    factoryOf(::GetAccountUserInteractor)
    factoryOf(::GetLegalUrlsInteractor)
    factoryOf(::AgreeToLegalUrlsInteractor)
    factoryOf(::ChangePasswordInteractor)
    factoryOf(::PasswordInputChecker)
}
