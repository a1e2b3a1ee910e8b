package com.m360.mobile.challenge.di

import com.m360.mobile.challenge.core.boundary.ChallengeRepository
import com.m360.mobile.challenge.core.interactor.StartChallengeAttemptInteractor
import com.m360.mobile.challenge.data.api.ApiChallengeRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val challengeModule = module {
    factory { StartChallengeAttemptInteractor(get()) }
    factory<ChallengeRepository> { ApiChallengeRepository(get()) }
}

val challengeModules: List<Module>
    get() = listOf(challengeModule)
