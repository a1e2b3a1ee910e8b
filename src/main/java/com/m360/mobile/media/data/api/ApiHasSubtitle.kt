/*
 * Kotlinx-serializable holder of a single boolean, stored under the key hasSubtitle.
 */
package com.m360.mobile.media.data.api

import kotlinx.serialization.Serializable

@Serializable
class ApiHasSubtitle(
    val hasSubtitle: Boolean
)
