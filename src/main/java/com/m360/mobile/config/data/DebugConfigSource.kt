/*
 * Reads and writes per-parameter debug overrides; getValue returns null when no override is
 * present.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.ConfigParameter

public interface DebugConfigSource {
    public fun <Value> getValue(parameter: ConfigParameter<Value>): Value?

    public fun <Value> getValueOrDefault(
        parameter: ConfigParameter<Value>,
    ): Value {
        // Falls back to the parameter's own default when no override is present.
        return getValue(parameter) ?: parameter.defaultValue
    }

    public fun <Value> setValue(
        parameter: ConfigParameter<Value>,
        value: Value?,
    )
}
