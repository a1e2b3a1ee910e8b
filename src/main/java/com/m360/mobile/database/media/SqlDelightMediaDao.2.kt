package com.m360.mobile.database.media

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.data.api.toMediaType
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId

/**
 * Null videoFormats becomes an empty list and null convertedToPdf becomes false, so Media never
 * holds nulls for these.
 */
private fun DbMedia.toModel() = Media(
    id = id.toId(),
    translatedId = translatedId?.toId(),
    name = name,
    mediaType = type.toMediaType(),
    companyId = company.toId(),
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
 * and isTextSearchable is always written as true.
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
    false,
    isTextSearchable = true
)
