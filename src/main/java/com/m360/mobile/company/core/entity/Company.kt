package com.m360.mobile.company.core.entity

import com.m360.mobile.util.Id
import com.m360.mobile.util.Timestamp

/**
 * forceSso: the company's users log in through SSO only. salesType is the platform's offer name.
 */
data class Company(
    val id: Id<Company>,
    val name: String,
    val forceSso: Boolean,
    val salesType: String?,
    val hasCatalog: Boolean,
    val syncedAt: Timestamp,
)
