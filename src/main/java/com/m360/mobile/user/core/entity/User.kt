package com.m360.mobile.user.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * A user as other users see them. Every profile field may be missing.
 */
data class User(
    val id: Id<User>,
    val name: String?,
    val mail: String,
    val job: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val linkedInLink: String?,
    val twitterLink: String?,
    val biography: String?,
    val organisationName: String?,
    val modifiedAt: Timestamp?,
    val syncedAt: Timestamp,
)
