/*
 * Answers config parameters from Firebase Remote Config by reading the stored text under the
 * parameter id and converting it to the type of the parameter's default.
 */
package com.m360.android.util.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.data.RemoteConfigSource

/**
 * Reads Firebase Remote Config under the parameter id. An empty or unreadable value answers the
 * parameter's default.
 */
class AndroidRemoteConfigSource : RemoteConfigSource {

    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @Suppress("UNCHECKED_CAST")
    override fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value {
        // An empty string, which is what getString gives when nothing is set, goes straight to the
        // default.
        val value = remoteConfig.getString(parameter.id).takeIf { it.isNotEmpty() } ?: return parameter.defaultValue
        // The runtime type of the default picks the parse. With a Boolean default, "true" gives
        // true but "yes" gives null. With an Int default, "12" gives 12 but "1.5" gives null. A
        // null parse falls back to the default through the elvis after the cast.
        return when (parameter.defaultValue) {
            is Boolean -> value.toBooleanStrictOrNull()
            is Int -> value.toIntOrNull()
            else -> value
        } as Value? ?: parameter.defaultValue
    }
}
