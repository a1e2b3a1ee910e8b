package com.m360.mobile.attempt.di

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.interactor.GetCourseProgress
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.attempt.data.ApiAttemptRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.attempt.data.api.ProgressApi
import org.koin.dsl.module

val attemptModule = module {
    factory { AttemptApi(get()) }
    factory { HeartbeatApi(get()) }
    factory { ProgressApi(get()) }
    single<AttemptRepository> { ApiAttemptRepository(get(), get()) }
    factory { GetCourseProgress(get(), get()) }
    factory { GetProgramProgress(get()) }
}
