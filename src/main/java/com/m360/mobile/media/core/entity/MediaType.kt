/*
 * Lists the media kinds the app handles.
 */
package com.m360.mobile.media.core.entity

enum class MediaType {
    Image, Video, Vimeo, Youtube, Dailymotion, Pdf, Word, Excel, Powerpoint, Slideshare, Attachment,
    Embed, Scorm, Flash, Cheatsheet, Googledoc, Googlesheets, Googleslides,
    ;

    /**
     * True only for Image and Video; Vimeo, Youtube and other hosted videos return false.
     */
    fun isVideoOrImage(): Boolean = this == Image || this == Video
}
