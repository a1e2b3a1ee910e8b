package com.m360.android.attachments

/**
 * A picked file copied into the app's cache: its path there and its original name.
 */
data class AttachmentFile(val filePath: String, val fileName: String)
