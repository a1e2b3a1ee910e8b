/*
 * Koin bindings for attempts: the APIs and progress use cases are factories, built anew on each
 * lookup, while the AttemptRepository is one shared single.
 */
package com.m360.mobile.attempt.di

import com.m360.mobile.attempt.core.boundary.AttemptRepository
import com.m360.mobile.attempt.core.interactor.GetCourseProgress
import com.m360.mobile.attempt.core.interactor.GetProgramProgress
import com.m360.mobile.attempt.data.ApiAttemptRepository
import com.m360.mobile.attempt.data.StoredAttemptRepository
import com.m360.mobile.attempt.data.api.AttemptApi
import com.m360.mobile.attempt.data.api.HeartbeatApi
import com.m360.mobile.attempt.data.api.ProgressApi
import com.m360.mobile.attempt.data.database.AttemptDao
import org.koin.dsl.module

val attemptModule = module {
    factory { AttemptApi(get()) }
    factory { HeartbeatApi(get()) }
    factory { ProgressApi(get()) }
    // Where the device stores attempts (Realm on Android), offline attempts are kept there; attempt
    // options go to the device's database where it has one.
    single<AttemptRepository> {
        // getOrNull turns a missing binding into null instead of failing; with an AttemptDao, the
        // online repository is wrapped by StoredAttemptRepository, and without one it is used as
        // is.
        ApiAttemptRepository(get(), get(), getOrNull()).let { online -> getOrNull<AttemptDao>()?.let { StoredAttemptRepository(online, it) } ?: online }
    }
    factory { GetCourseProgress(get(), get()) }
    factory { GetProgramProgress(get()) }
}
