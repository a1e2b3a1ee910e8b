/*
 * Koin wiring for reactions. The repository is a single, so its kept custom reactions are shared
 * by every interactor. APIs, interactors and the image factory are rebuilt on each injection.
 * GetReactionsInteractor's two get() calls resolve by parameter type to the reactions and account
 * repositories.
 */
package com.m360.mobile.reactions.di

import com.m360.mobile.reactions.core.boundary.ReactionsRepository
import com.m360.mobile.reactions.core.interactor.DeleteReactionInteractor
import com.m360.mobile.reactions.core.interactor.GetReactionsInteractor
import com.m360.mobile.reactions.core.interactor.LikeInteractor
import com.m360.mobile.reactions.core.interactor.PostReactionInteractor
import com.m360.mobile.reactions.core.interactor.UnlikeInteractor
import com.m360.mobile.reactions.data.ApiReactionsRepository
import com.m360.mobile.reactions.data.api.ReactionsApi
import com.m360.mobile.reactions.ui.CustomReactionImageFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val reactionsModule = module {
    factory { ReactionsApi(get()) }
    single<ReactionsRepository> { ApiReactionsRepository(get()) }
    factory { GetReactionsInteractor(get(), get()) }
    factory { PostReactionInteractor(get()) }
    factory { DeleteReactionInteractor(get()) }
    factory { LikeInteractor(get()) }
    factory { UnlikeInteractor(get()) }
    factory { CustomReactionImageFactory(get()) }
}

/**
 * A getter, so each read builds a new list around the same module.
 */
val reactionsCommonModules: List<Module>
    get() = listOf(reactionsModule)
