/*
 * Entity for a file attached to an answer, where an empty filePath marks it as already uploaded.
 */
package com.m360.mobile.attempt.core.entity

/**
 * A file sent with an answer: the uploaded media's id and the local file it came from. An
 * attachment with no local file is already on the platform.
 */
data class Attachment(
    val mediaId: String,
    val filePath: String,
) {
    /**
     * Derived from the path only: Attachment("m1", "") is uploaded, and any non-empty path means
     * the upload is still to do.
     */
    val isUploaded: Boolean get() = filePath.isEmpty()
}
