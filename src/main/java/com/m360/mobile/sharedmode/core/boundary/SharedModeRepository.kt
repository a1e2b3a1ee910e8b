/*
 * Contract for shared device mode: a synchronous on/off flag, stored per-company content read
 * without the network, and a suspending sync that refreshes one company's content from the
 * platform.
 */
package com.m360.mobile.sharedmode.core.boundary

import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.util.Either

interface SharedModeRepository {

    fun isSharedModeActivated(): Boolean

    fun setSharedModeActivated(activated: Boolean)

    fun getAllCachedContents(): Either<List<SharedModeContent>, Throwable>

    fun getCachedContent(companyId: String): Either<SharedModeContent, Throwable>

    /**
     * Fetches the company's shared content from the platform and stores it.
     */
    suspend fun syncContent(companyId: String): Either<SharedModeContent, Throwable>
}
