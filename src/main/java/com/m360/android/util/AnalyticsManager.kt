package com.m360.android.util

import android.app.Application
import com.m360.android.analytics.core.AmplitudeManager
import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.company.core.boundary.CompanyRepository
import com.m360.mobile.config.core.ConfigRepository

/**
 * Holds what the analytics channel needs to describe the logged-in user and their company.
 */
class AnalyticsManager(
    private val application: Application,
    private val amplitudeManager: AmplitudeManager,
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
    private val configRepository: ConfigRepository,
)
