/*
 * Builds a CertificateImage by asking the MediaContentRepository for the certificate thumbnail of
 * a media item within a company; it holds no state beyond the repository, so each call returns a
 * new image.
 */
package com.m360.mobile.certificate.ui.image

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.boundary.getCertificateThumbnail
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.util.Id

class CertificateImageFactory(private val mediaContentRepository: MediaContentRepository) {
    fun getImage(mediaId: Id<Media>, companyId: Id<Company>): CertificateImage =
        CertificateImage(mediaContentRepository.getCertificateThumbnail(mediaId, companyId))
}
