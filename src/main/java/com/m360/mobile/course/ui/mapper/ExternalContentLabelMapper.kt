/*
 * Resolves the badge through Drawables.getRes using the resource name ic_external_content.
 */
package com.m360.mobile.course.ui.mapper

import com.m360.mobile.util.ui.Drawables

/**
 * The label a course played on an outside platform carries: one "external content" badge,
 * whatever the platform.
 */
class ExternalContentLabelMapper {
    fun map(externalPlatform: String): Int = Drawables.getRes("ic_external_content")
}
