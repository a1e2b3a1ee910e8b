/*
 * Registers the user API and repository in Koin as factories. The repository is bound to its
 * interface, so callers ask for UserRepository.
 */
package com.m360.mobile.user.di

import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.user.data.CachedUserRepository
import com.m360.mobile.user.data.api.UserApi
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * UserDao comes from the database module.
 */
val userModule = module {
    factoryOf(::UserApi)
    factory<UserRepository> { CachedUserRepository(userApi = get(), userDao = get()) }
}
