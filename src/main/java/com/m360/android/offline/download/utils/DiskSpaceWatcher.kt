/*
 * Compares the usable space of the app's files directory, minus the bytes a download will write,
 * with a fixed 50 MiB floor.
 */
package com.m360.android.offline.download.utils

import android.content.Context
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import javax.inject.Inject

/**
 * Checks that the device keeps enough free space for a download to go on.
 */
class DiskSpaceWatcher @Inject constructor(
    private val context: Context,
) {
    /**
     * Fails with [NotEnoughSpaceException] when fewer than [MIN_FREE_BYTES] would be left once
     * [neededBytes] are written.
     */
    fun check(neededBytes: Long = 0): Either<Unit, Throwable> {
        val freeBytes = context.filesDir.usableSpace
        // With 60 MiB usable and nothing needed the check passes; with 40 MiB, or with 60 MiB and
        // 20 MiB needed, it fails.
        return if (freeBytes - neededBytes >= MIN_FREE_BYTES) Success(Unit)
        else Failure(NotEnoughSpaceException("$freeBytes bytes free, $neededBytes needed"))
    }

    private companion object {
        const val MIN_FREE_BYTES = 50L * 1024 * 1024
    }
}
