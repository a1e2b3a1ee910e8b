package com.m360.mobile.company.data.api

import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.toId
import kotlinx.serialization.Serializable

/**
 * JSON shape of a company from the platform. Optional flags default to false and salesType
 * defaults to null.
 */
@Serializable
data class ApiCompany(
    val _id: String,
    val name: String,
    val forceSSO: Boolean = false,
    val salesType: String? = null,
    val hasCatalog: Boolean = false,
) {
    /**
     * toModel renames forceSSO to forceSso, and syncedAt defaults to the moment of conversion.
     */
    fun toModel(syncedAt: Timestamp = Timestamp.now()) = Company(
        id = _id.toId(),
        name = name,
        forceSso = forceSSO,
        salesType = salesType,
        hasCatalog = hasCatalog,
        syncedAt = syncedAt,
    )
}
