package com.m360.mobile.offline.core.entity

/**
 * Where a training stands in its download to the device.
 */
enum class DownloadState { UNKNOWN, NOT_DOWNLOADABLE, NOT_DOWNLOADED, DOWNLOADING, DOWNLOADED }
