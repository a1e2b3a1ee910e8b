/*
 * Builds program images by asking the media repository for template or session media and wrapping
 * the result in ProgramImage. Session images also need the current account's company id, which is
 * fetched synchronously.
 */
package com.m360.mobile.program.ui.image

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.getProgramSessionImage
import com.m360.mobile.media.core.boundary.getProgramTemplateImage
import com.m360.mobile.util.Id
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.ui.Image

import kotlinx.coroutines.runBlocking

class ProgramImageFactory(
    private val accountRepository: AccountRepository,
    private val mediaContentRepository: MediaContentRepository,
) {

    /**
     * The caller supplies the company id here, so no account lookup is made.
     */
    fun getTemplateImage(templateId: String, companyId: String): Image {
        val mediaContent = mediaContentRepository.getProgramTemplateImage(
            Id<Any>(templateId),
            Id<Any>(companyId),
        )
        return ProgramImage(mediaContent = mediaContent)
    }

    fun getSessionImage(programId: String): Image {
        // runBlocking holds the calling thread until the account user read on the IO dispatcher
        // finishes.
        val companyId = runBlocking(Dispatchers.IO) {
            accountRepository.getAccountUser().getOrNull()
        }?.companyId ?: Id("")
        val mediaContent = mediaContentRepository.getProgramSessionImage(
            Id<Any>(programId),
            companyId,
        )
        return ProgramImage(mediaContent = mediaContent)
    }
}
