/*
 * JSON shape of an attachment reference, holding only its _id.
 */
package com.m360.mobile.forum.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiAttachment(val _id: String)
