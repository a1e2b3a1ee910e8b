/*
 * Registers the course player core with Koin: one repository for the Koin application, and new
 * helpers and interactors on every request.
 */
package com.m360.mobile.player.courseplayer.di

import com.m360.mobile.player.courseelements.core.interactor.GetCorrectionInteractor
import com.m360.mobile.player.courseelements.core.interactor.GetCourseElementInteractor
import com.m360.mobile.player.courseelements.core.interactor.QuestionChecker
import com.m360.mobile.player.courseelements.core.interactor.SaveUserAnswerInteractor
import com.m360.mobile.player.courseelements.core.interactor.SendUserAnswerInteractor
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerSocialVisibilityHelper
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.player.courseplayer.data.MemoryCoursePlayerRepository
import org.koin.dsl.module

/**
 * The course player's shared core: its session repository and the course element interactors.
 * SendUserAnswerInteractor takes the play-offline flag as a parameter.
 */
val coursePlayerCoreModule = module {
    // single, so everything that gets CoursePlayerRepository from this container shares one
    // session attempt.
    single<CoursePlayerRepository> { MemoryCoursePlayerRepository() }
    // factory: a new instance is built on every get.
    factory { RandomErrorPicker(get()) }
    factory { QuestionChecker() }
    factory { PlayerSocialVisibilityHelper(get()) }
    factory { GetCourseElementInteractor(get(), get(), get(), get()) }
    factory { GetCorrectionInteractor(get(), get(), get(), get()) }
    factory { SaveUserAnswerInteractor(get(), get()) }
    // The flag must be given when resolving, as with parametersOf(playOffline); the Op
    // implementation is returned under the SendUserAnswerInteractor type.
    factory<SendUserAnswerInteractor> { (playOffline: Boolean) ->
        SendUserAnswerInteractor.Op(get(), get(), get(), get(), playOffline)
    }
}
