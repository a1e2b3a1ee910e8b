/*
 * Supplies fixed per-parameter values, either nullable or always resolved through
 * getValueOrDefault.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.ConfigParameter

public interface HardcodedConfigSource {
    public fun <Value> getValue(parameter: ConfigParameter<Value>): Value?
    public fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value
}
