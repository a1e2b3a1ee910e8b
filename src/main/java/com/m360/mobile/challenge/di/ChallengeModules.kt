package com.m360.mobile.challenge.di

import com.m360.mobile.challenge.core.interactor.StartChallengeAttemptInteractor
import org.koin.core.module.Module
import org.koin.dsl.module

val challengeModule = module {
    factory { StartChallengeAttemptInteractor(get()) }
}

val challengeModules: List<Module>
    get() = listOf(challengeModule)
