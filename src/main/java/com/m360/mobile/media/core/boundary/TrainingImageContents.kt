/*
 * Gives the images of certificates, paths, library pictures, program templates and sessions as
 * media thumbnails. Each one is built as a SimpleMedia of type Image, so it gets the same remote
 * and local handling as any other thumbnail.
 */
package com.m360.mobile.media.core.boundary

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.MediaType
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.Id

// Images of trainings and certificates, read as media thumbnails: the media server serves a
// training's cover image under the training's id. The company scopes nothing on this server.

fun MediaContentRepository.getCertificateThumbnail(mediaId: Id<Media>, companyId: Id<Company>): MediaContent =
    getMediaThumbnail(SimpleMedia(mediaId, MediaType.Image))

/**
 * The path id is rewrapped from its raw value as an Id<Media>, so the thumbnail is looked up under
 * the path's own id.
 */
fun MediaContentRepository.getPathImage(pathId: Id<*>, companyId: Id<Company>): MediaContent =
    getMediaThumbnail(SimpleMedia(Id(pathId.raw), MediaType.Image))

/**
 * A library image is one of the platform's stock pictures, named rather than uploaded.
 */
fun MediaContentRepository.getPathLibraryImage(libraryImage: String): MediaContent =
    getMediaThumbnail(SimpleMedia(Id(libraryImage), MediaType.Image))

/**
 * Template ids are rewrapped in the same way, and the result carries whatever resizing
 * getMediaThumbnail sets, which is Width in UrlMediaContentRepository.
 */
fun MediaContentRepository.getProgramTemplateImage(templateId: Id<*>, companyId: Id<*>): MediaContent =
    getMediaThumbnail(SimpleMedia(Id(templateId.raw), MediaType.Image))

/**
 * A session's image is read in the same way, under the session's raw id.
 */
fun MediaContentRepository.getProgramSessionImage(sessionId: Id<*>, companyId: Id<*>): MediaContent =
    getMediaThumbnail(SimpleMedia(Id(sessionId.raw), MediaType.Image))
