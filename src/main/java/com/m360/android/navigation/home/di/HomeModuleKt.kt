/*
 * Defines a Koin module whose factory builds a new ActivityHomeNavigator on each request. Callers
 * must pass the Activity as a parameter.
 */
@file:JvmName("HomeModuleKt")

package com.m360.android.navigation.home.di

import android.app.Activity

import com.m360.android.navigation.home.navigation.ActivityHomeNavigator
import com.m360.mobile.home.navigation.HomeNavigator

import org.koin.dsl.module

fun homeAndroidModule() = module {

    factory<HomeNavigator> { (activity: Activity) ->
        ActivityHomeNavigator(activity)
    }
}
