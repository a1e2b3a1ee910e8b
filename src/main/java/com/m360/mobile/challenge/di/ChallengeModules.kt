/*
 * Registers the challenge feature with Koin; every binding is a factory, so each request builds a
 * new instance.
 */
package com.m360.mobile.challenge.di

import com.m360.mobile.challenge.core.boundary.ChallengeRepository
import com.m360.mobile.challenge.core.interactor.StartChallengeAttemptInteractor
import com.m360.mobile.challenge.data.api.ApiChallengeRepository
import com.m360.mobile.challenge.ui.player.ChallengePlayerPresenter
import com.m360.mobile.design.ErrorUiModelMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

val challengeModule = module {
    factory { StartChallengeAttemptInteractor(get()) }
    factory<ChallengeRepository> { ApiChallengeRepository(get()) }
    // The presenter needs a CoroutineScope parameter, and its error mapper is created directly
    // instead of being resolved from the container.
    factory { (scope: CoroutineScope) -> ChallengePlayerPresenter(scope, get(), get(), get(), get(), ErrorUiModelMapper()) }
}

val challengeModules: List<Module>
    get() = listOf(challengeModule)
