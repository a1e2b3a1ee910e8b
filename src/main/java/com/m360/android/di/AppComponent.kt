/*
 * Builds the singleton-scoped root graph from the listed modules, with the Application passed in
 * at creation as a bound instance.
 */
package com.m360.android.di

import android.app.Application
import com.m360.android.M360Application
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The application graph. Screens and services are injected through the Android injector it
 * hands to [M360Application]; objects owned by Koin reach it through [KoinToDaggerModule].
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ApplicationModule::class,
        KoinToDaggerModule::class,
        RepositoriesModule::class,
        NavigatorsModule::class,
        MediaViewLauncherModule::class,
    ]
)
interface AppComponent {

    /**
     * Fills M360Application's injected fields; they stay unset until this is called.
     */
    fun inject(app: M360Application)

    @Component.Factory
    interface Factory {
        // The Application becomes injectable everywhere in the graph without any module providing
        // it.
        fun create(@BindsInstance application: Application): AppComponent
    }
}
