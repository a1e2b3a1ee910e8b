/*
 * JSON form of a user. toModel keeps absent fields as null, turns an absent mail into an empty
 * string and wraps the modifiedAt milliseconds in a Timestamp.
 */
package com.m360.mobile.user.data.api

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlinx.serialization.Serializable

@Serializable
data class ApiUser(
    val _id: String,
    val name: String? = null,
    val mail: String = "",
    val job: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val phone: String? = null,
    val linkedInLink: String? = null,
    val twitterLink: String? = null,
    val biography: String? = null,
    val organisationName: String? = null,
    val modifiedAt: Long? = null,
) {
    /**
     * Timestamp.now() is taken on each call without an argument, so users converted in one batch
     * can get slightly different sync times.
     */
    fun toModel(syncedAt: Timestamp = Timestamp.now()) = User(
        id = _id.toId(),
        name = name,
        mail = mail,
        job = job,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        linkedInLink = linkedInLink,
        twitterLink = twitterLink,
        biography = biography,
        organisationName = organisationName,
        modifiedAt = modifiedAt?.let(::Timestamp),
        syncedAt = syncedAt,
    )
}
