package com.m360.android.core.program.data.api.entity

import kotlinx.serialization.Serializable

/**
 * Where an address module takes place.
 */
@Serializable
data class ApiGeocode(
    val lat: Double,
    val lng: Double,
)
