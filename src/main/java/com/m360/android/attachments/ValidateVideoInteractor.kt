/*
 * Reads a file's video metadata on the IO dispatcher and classifies the file by whether it has a
 * video track and how long it lasts. readDuration gives null for anything unreadable or without
 * video. execute maps that null, or the duration, onto one of four results.
 */
package com.m360.android.attachments

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks that a picked or recorded file is a video of an accepted length before it is sent as an
 * answer.
 */
class ValidateVideoInteractor @Inject constructor(
    private val context: Context,
) {
    enum class Result { VALID, TOO_SHORT, TOO_LONG, NOT_A_VIDEO }

    /**
     * Runs on IO because MediaMetadataRetriever reads the file.
     */
    suspend fun execute(filePath: String): Result = withContext(Dispatchers.IO) {
        val duration = readDuration(filePath)
        // Both bounds are inclusive: 4 999 ms gives TOO_SHORT, 5 000 ms and 600 000 ms give VALID,
        // and 600 001 ms gives TOO_LONG.
        when {
            duration == null -> Result.NOT_A_VIDEO
            duration < MIN_DURATION -> Result.TOO_SHORT
            duration > MAX_DURATION -> Result.TOO_LONG
            else -> Result.VALID
        }
    }

    /**
     * Null when the file cannot be read as a video.
     */
    private fun readDuration(filePath: String): Duration? {
        val retriever = MediaMetadataRetriever()
        return try {
            // Reads a local file path through a file uri.
            retriever.setDataSource(context, Uri.fromFile(File(filePath)))
            // HAS_VIDEO is null without a video track, so an audio-only file counts as not a
            // video; the finally block still runs after this return.
            if (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO) == null) return null
            // The duration key is a millisecond string; a missing or non-numeric value gives null,
            // which counts as NOT_A_VIDEO.
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()?.milliseconds
        } catch (exception: RuntimeException) {
            null
        } finally {
            // Releases the native retriever on every path, including the early return and the
            // exception.
            retriever.release()
        }
    }

    private companion object {
        val MIN_DURATION = 5.seconds
        val MAX_DURATION = 10.minutes
    }
}
