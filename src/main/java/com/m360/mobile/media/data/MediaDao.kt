/*
 * Declares device storage of medias keyed by id; reads take a freshness limit and an optional
 * language.
 */
package com.m360.mobile.media.data

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import kotlin.time.Duration

/**
 * Medias kept on the device, with the language they were read in.
 */
interface MediaDao {
    fun getMedia(mediaId: Id<Media>, freshness: Duration, language: String?): Either<Media, Throwable>
    fun storeMedia(media: Media, language: String)
}
