/*
 * Runs once per process before any component starts. It points the shared string and drawable
 * lookups at the application, builds the Dagger component and injects the two lateinit fields. It
 * then starts Koin through the injected initializer. The Android injector exposed afterwards is
 * what activities, fragments and services use for their own injection.
 */
package com.m360.android

import android.app.Application
import com.m360.android.di.DaggerAppComponent
import com.m360.android.di.KoinInitializer
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Builds the Dagger graph, injects itself (Android injector, then Koin initializer) and starts
 * Koin before any screen or service is injected, since their graphs read Koin definitions.
 */
class M360Application : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjectorField: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var koinInitializer: KoinInitializer

    override fun onCreate() {
        super.onCreate()
        // The shared code looks strings and drawables up by name through these.
        Strings.context = this
        Drawables.context = this
        // Must run before the next line: koinInitializer is lateinit, and reading it before
        // injection throws UninitializedPropertyAccessException.
        DaggerAppComponent.factory().create(this).inject(this)
        koinInitializer.init()
    }

    /**
     * Returns the injector set in onCreate; a call made before injection throws the same lateinit
     * exception.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjectorField
}
