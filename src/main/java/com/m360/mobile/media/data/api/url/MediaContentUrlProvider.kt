/*
 * Builds the media server addresses of a media's thumbnail and content from one template: the id,
 * the kind, the current language and the session token.
 */
package com.m360.mobile.media.data.api.url

import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.network.AuthenticationDelegate
import com.m360.mobile.util.network.UrlConfig

/**
 * Addresses of media files on the media server. The session token goes in the query, since images
 * and web views cannot send the API's header.
 */
class MediaContentUrlProvider(
    private val authenticationDelegate: AuthenticationDelegate,
    private val urlConfig: UrlConfig,
    private val localeRepository: LocaleRepository,
) {
    fun getThumbnailUrl(id: Id<Media>): String = getUrl(id, "thumbnail")

    fun getContentUrl(id: Id<Media>): String = getUrl(id, "content")

    /**
     * Language and token are read on every call, so an address keeps the token it was built with;
     * id "m1" and kind "thumbnail" give mediaApiUrl followed by
     * "m1/thumbnail?lang=…&access_token=…".
     */
    private fun getUrl(id: Id<Media>, kind: String): String =
        "${urlConfig.mediaApiUrl}${id.raw}/$kind?lang=${localeRepository.currentLanguage}" +
            "&access_token=${authenticationDelegate.getToken()}"
}
