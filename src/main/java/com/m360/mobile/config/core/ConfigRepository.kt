/*
 * Resolves the current value of a config parameter, typed by that parameter.
 */
package com.m360.mobile.config.core

public interface ConfigRepository {
    public fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value
}
