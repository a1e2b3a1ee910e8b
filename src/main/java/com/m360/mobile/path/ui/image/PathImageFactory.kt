/*
 * Picks the image shown for a path. A given library image name wins; otherwise the path's own
 * image is looked up with the current account's company id.
 */
package com.m360.mobile.path.ui.image

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.getPathImage
import com.m360.mobile.media.core.boundary.getPathLibraryImage
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.util.Id
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.getOrNull
import kotlinx.coroutines.runBlocking

class PathImageFactory(
    private val accountRepository: AccountRepository,
    private val mediaContentRepository: MediaContentRepository,
) {

    fun getImage(pathId: Id<Path>, libraryImage: String?): MediaContentImage {
        return libraryImage?.let { getLibraryImage(it) } ?: run { getImage(pathId) }
    }

    fun getImage(pathId: Id<Path>): PathImage {
        // Blocks the calling thread until the account user is read. When no user is obtained, the
        // lookup below still runs with a fallback company id.
        val accountUser = runBlocking(Dispatchers.IO) { accountRepository.getAccountUser().getOrNull() }
        val mediaContent =
            mediaContentRepository.getPathImage(pathId = pathId, companyId = accountUser?.companyId ?: Id(""))

        return PathImage(mediaContent = mediaContent)
    }

    /**
     * Needs no account data, unlike the path-image lookup.
     */
    fun getLibraryImage(libraryImage: String): PathLibraryImage {
        return PathLibraryImage(mediaContent = mediaContentRepository.getPathLibraryImage(libraryImage))
    }
}
