/*
 * Declares the Koin definitions for the course player and groups them for loading. Each entry is a
 * factory, so every injection builds a new instance, with each get() resolved by type.
 */
package com.m360.mobile.player.di

import com.m360.mobile.player.analytics.PlayerAnalytics
import com.m360.mobile.player.course.core.interactor.LoadCourseToPlayInteractor
import com.m360.mobile.player.course.core.interactor.UpdateLanguageInteractor
import com.m360.mobile.player.course.ui.CoursePresenter
import com.m360.mobile.player.course.ui.CourseUiModelMapper
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import com.m360.mobile.player.courseelements.ui.attachment.image.AttachmentImageFactory
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.mobile.player.courseplayer.di.coursePlayerCoreModule
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val playerCourseModule =
    module {

        factory { GetSheetPdfInteractor(get()) }
        // Each get() fills one constructor parameter by its inferred type, so adding a parameter
        // means adding another get() here.
        factory { LoadCourseToPlayInteractor(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        factory { UpdateLanguageInteractor(get(), get()) }
        factory { PlayerAnalytics(get()) }
        factory { CourseUiModelMapper(get(), get(), get()) }
        // The presenter's coroutine scope is passed in as a parameter by the caller
        factory { (scope: CoroutineScope) -> CoursePresenter(scope, get(), get(), get(), get(), get()) }
    }

val playerModule =
    module {
        factory { RandomErrorPicker(get()) }
        factory { QuestionChecker() }
        factory { PlayerSocialVisibilityHelper(get()) }

        // factoryOf fills every constructor parameter with get(), just like the explicit lambdas
        // above.
        factoryOf(::AttachmentImageFactory)

    }

/**
 * Being a getter, this builds a new list on each access; the three modules are meant to be loaded
 * together so that cross-module get() calls resolve.
 */
val playerModules: List<Module>
    get() =
        listOf(
            playerCourseModule,
            playerModule,
            coursePlayerCoreModule,
        )
