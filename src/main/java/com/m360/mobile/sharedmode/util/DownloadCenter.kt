package com.m360.mobile.sharedmode.util

import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.util.Either

/**
 * Downloads trainings to the device (implemented on each platform).
 */
interface DownloadCenter {
    /**
     * Downloads every course and program session of the content not yet on the device.
     */
    suspend fun downloadSharedModeContent(content: SharedModeContent): Either<Unit, Throwable>
}
