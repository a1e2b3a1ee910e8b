package com.m360.mobile.database.media

import com.m360.mobile.database.M360Database
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.MediaDao
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.extensions.isFreshEnough
import java.util.NoSuchElementException
import kotlin.time.Duration

class SqlDelightMediaDao(database: M360Database) : MediaDao {

    private val queries = database.mediaQueries

    override fun getMedia(mediaId: Id<Media>, freshness: Duration, language: String?): Either<Media, Throwable> =
        try {
            // A null language accepts any stored language. A mismatched language or a stale row
            // gives null, which is thrown below so it fails like a missing row.
            val media = queries.getMedia(mediaId.raw)
                .executeAsOne()
                .takeIf { it.language == language || language == null }
                ?.takeIf { it.syncedAt.isFreshEnough(freshness) }

            Success(media?.toModel() ?: throw NoSuchElementException())
        } catch (e: Throwable) {
            Failure(e)
        }

    /**
     * The language is saved on the row, so reads asking for another language miss it.
     */
    override fun storeMedia(media: Media, language: String) = queries.insert(media.toDbMedia(language))
}
