/*
 * Supplies a non-null value for every parameter, as the return type guarantees.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.ConfigParameter

public interface RemoteConfigSource {
    public fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value
}
