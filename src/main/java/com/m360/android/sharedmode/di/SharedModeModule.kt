/*
 * Generates Dagger-Android injectors so each of the two job services can inject its fields by
 * calling AndroidInjection.inject on itself.
 */
package com.m360.android.sharedmode.di

import com.m360.android.sharedmode.service.CleanStorageJobService
import com.m360.android.sharedmode.service.SyncSharedModeContentJobService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class SharedModeModule {
    @ContributesAndroidInjector
    abstract fun cleanStorageService(): CleanStorageJobService

    @ContributesAndroidInjector
    abstract fun syncOfflineContentJobService(): SyncSharedModeContentJobService
}
