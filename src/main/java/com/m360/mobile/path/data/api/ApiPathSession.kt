/*
 * Describes a path session as decoded by kotlinx.serialization; fields without defaults must be
 * present in the input, while defaulted ones fall back to null, false, zero-size lists or absent
 * values when missing.
 */
package com.m360.mobile.path.data.api

import kotlinx.serialization.Serializable

@Serializable
internal data class ApiPathSession(
    val _id: String,
    val groupId: String,
    val pathId: String,
    val instructorIds: List<String>,
    val startDate: String,
    val endDate: String? = null,
    val name: String,
    val mainInstructorId: String,
    val runningStatus: Status? = null,
    val translations: List<Translation> = emptyList(),
    val registrationRequest: RegistrationRequest? = null,
    val hasPendingRegistrationRequest: Boolean = false,
    val hasDeclinedRegistrationRequest: Boolean = false,
    val isEnrolled: Boolean = false,
    val isInCatalog: Boolean = false,
    val remainingSeats: Int? = null
) {
    /**
     * Each constant's name is its serialized string exactly as written.
     */
    @Serializable
    enum class Status { ended, running, notStarted }

    /**
     * A translation always needs lang, but its name may be null.
     */
    @Serializable
    data class Translation(
        val lang: String,
        val name: String?
    )

    /**
     * The constant names are matched case-sensitively against the serialized value.
     */
    @Serializable
    enum class RegistrationRequest { disabled, instructors, managers }
}
