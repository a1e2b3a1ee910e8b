/*
 * Display state of one file attachment; optional fields default to null, and removal is allowed by
 * default.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

data class AttachmentUiModel(
    val id: String? = null,
    val image: Image? = null,
    val fileName: String,
    val uploadProgress: Int? = null,
    val uploadError: String? = null,
    val isRemovable: Boolean = true,
)
