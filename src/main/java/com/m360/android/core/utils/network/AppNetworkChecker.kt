package com.m360.android.core.utils.network

import android.app.Application
import com.m360.mobile.util.network.NetworkChecker

/**
 * The connectivity check of the application context.
 */
class AppNetworkChecker(application: Application) : NetworkChecker(application)
