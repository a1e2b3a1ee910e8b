package com.m360.android.dashboard.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The dashboard's Android definitions. The dashboard has only its config parameters
 * (DashboardConfig), which the config repository reads, so the module declares nothing yet.
 */
val dashboardAndroidModules: Module = module { }
