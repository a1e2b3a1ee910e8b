/*
 * Declares the Koin bindings for the course player screen: one shared sheet folder, plus factories
 * for the presenter and its mappers. The presenter takes its scope, interactors and heartbeat
 * timer as runtime parameters and resolves its mappers and logger from the graph.
 */
package com.m360.android.player.courseplayer.di

import android.content.Context

import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerUiModelMapper
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.course.di.SHEET_FOLDER

import java.io.File

import kotlinx.coroutines.CoroutineScope

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val coursePlayerScreenModule = module {
    // Downloaded sheets go to the cache, a root of the player's FileProvider, so they can be shared.
    single(named(SHEET_FOLDER)) { File(get<Context>().cacheDir, "sheets") }
    // A factory builds a new ErrorViewMapper on every get, so the presenter and
    // CoursePlayerUiModelMapper each hold a separate instance.
    factory {
        ErrorViewMapper(
            get<Context>(),
        )
    }
    factory {
        CoursePlayerUiModelMapper(
            get<ErrorViewMapper>(),
        )
    }
    factory {
        LinkerAbTestLogger()
    }
    // Parameters are destructured by position, so callers must pass them in exactly this order:
    // scope, then the start, stop and load interactors, then the heartbeat timer.
    factory { (
                  scope: CoroutineScope,
                  startCoursePlayerInteractor: StartCoursePlayerInteractor,
                  stopCoursePlayerInteractor: StopCoursePlayerInteractor,
                  loadCoursePlayerInteractor: LoadCoursePlayerInteractor,
                  heartbeatTimer: HeartbeatTimer,
              ) ->
        CoursePlayerPresenter(
            scope,
            startCoursePlayerInteractor,
            stopCoursePlayerInteractor,
            loadCoursePlayerInteractor,
            heartbeatTimer,
            get<CoursePlayerUiModelMapper>(),
            get<ErrorViewMapper>(),
            get<LinkerAbTestLogger>(),
        )
    }
}

/**
 * The getter builds a new one-item list on each access.
 */
val coursePlayerModules: List<Module>
    get() = listOf(coursePlayerScreenModule)
