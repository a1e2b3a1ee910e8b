package com.m360.mobile.database.util

/**
 * SQLite binds at most 999 parameters per statement, so IN (...) queries run over chunks of ids.
 */
internal fun <T, R> List<T>.mapByChunk(chunkSize: Int = 900, transform: (List<T>) -> List<R>): List<R> =
    chunked(chunkSize).flatMap(transform)
