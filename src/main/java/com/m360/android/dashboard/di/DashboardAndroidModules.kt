package com.m360.android.dashboard.di

import org.koin.core.module.Module

/**
 * The dashboard's Android screens. None of them is in this tree (only DashboardConfig is), so
 * nothing is registered.
 */
val dashboardAndroidModules: List<Module> = emptyList()
