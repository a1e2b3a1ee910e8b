/*
 * Serves MediaDao from the local database. getMedia loads the row by id and keeps it only if its
 * language matches the requested one and its syncedAt passes isFreshEnough for the given window.
 * Any other outcome becomes a Failure. storeMedia pairs a Media with a language, converts it to
 * DbMedia, and inserts it. The private mappers below fill defaults for nullable columns.
 */
package com.m360.mobile.database.media

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.database.M360Database
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.MediaDao
import com.m360.mobile.media.data.api.toMediaType
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Id
import com.m360.mobile.util.Success
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.extensions.isFreshEnough
import com.m360.mobile.util.toId
import java.util.NoSuchElementException
import kotlin.time.Duration

class SqlDelightMediaDao(database: M360Database) : MediaDao {

    private val queries = database.mediaQueries

    /**
     * A null language accepts a row in any language. For example, asking for "en" when the stored
     * row is "fr" makes the first takeIf yield null, and the result is a Failure.
     */
    override fun getMedia(mediaId: Id<Media>, freshness: Duration, language: String?): Either<Media, Throwable> =
        try {
            val media = queries.getMedia(mediaId.raw)
                .executeAsOne()
                .takeIf { it.language == language || language == null }
                ?.takeIf { it.syncedAt.isFreshEnough(freshness) }

            // A row rejected for language or staleness fails with NoSuchElementException. A
            // missing row instead fails with whatever executeAsOne throws, which the same catch
            // wraps.
            Success(media?.toModel() ?: throw NoSuchElementException())
        } catch (e: Throwable) {
            Failure(e)
        }

    /**
     * Only one row per id is read by getMedia, so storing the same id in another language competes
     * for that single lookup.
     */
    override fun storeMedia(media: Media, language: String) = queries.insert(media.toDbMedia(language))
}

/**
 * A null videoFormats becomes an empty list and a null convertedToPdf becomes false.
 * hasConversionFailed, isVideoReady and language are not read here, and the type text is parsed by
 * toMediaType.
 */
private fun DbMedia.toModel() = Media(
    id = id.toId(),
    translatedId = translatedId?.toId(),
    name = name,
    mediaType = type.toMediaType(),
    companyId = company.toId<Company>(),
    extension = extension,
    self = self,
    urlSuffix = url,
    videoStartTime = videoStartTime,
    videoEndTime = videoEndTime,
    videoFormats = videoFormats ?: emptyList(),
    convertedToPdf = convertedToPdf ?: false,
    syncedAt = Timestamp(syncedAt),
    modifiedAt = Timestamp(modifiedAt),
    isDownloadable = isDownloadable
)

/**
 * Media carries no language, so the caller supplies it. Type is stored as the lowercase enum name,
 * and hasConversionFailed and isVideoReady take the table defaults (false, true).
 */
private fun Media.toDbMedia(language: String) = DbMedia(
    id = id.raw,
    name = name,
    language = language,
    syncedAt = syncedAt.milliseconds,
    company = companyId.raw,
    translatedId = translatedId?.raw,
    type = mediaType.name.lowercase(),
    self = self,
    extension = extension,
    videoStartTime = videoStartTime,
    videoEndTime = videoEndTime,
    videoFormats = videoFormats,
    url = urlSuffix,
    convertedToPdf = convertedToPdf,
    modifiedAt = modifiedAt.milliseconds,
    isDownloadable = isDownloadable,
    hasConversionFailed = false,
    isVideoReady = true
)
