/*
 * Resolves the base web address on demand by asking the platform repository, with the configured
 * app address as fallback.
 */
package com.m360.mobile.platform.core

import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.network.UrlConfig

/**
 * Gives the web address of the session's platform: its own one when it has one, else the
 * environment's.
 */
class BaseUrlSessionListener(
    private val platformRepository: PlatformRepository,
    private val urlConfig: UrlConfig,
) {
    /**
     * Falls back to urlConfig.appUrl both when the platform request fails and when the platform
     * has a null baseUrl.
     */
    suspend fun getBaseUrl(): String =
        platformRepository.getPlatform().getOrNull()?.baseUrl ?: urlConfig.appUrl
}
