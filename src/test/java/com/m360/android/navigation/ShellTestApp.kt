package com.m360.android.navigation

import android.app.Application
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** Stands for the app's Dagger graph in the shell tests: each test injects its screens itself. */
class ShellTestApp : Application(), HasAndroidInjector {
    var injector: AndroidInjector<Any> = AndroidInjector { }
    override fun androidInjector() = injector
}
