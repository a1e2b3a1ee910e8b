/*
 * Picks which sources MultiStrategyConfigRepository queries for a parameter, and in what order.
 */
package com.m360.mobile.config.data

public enum class ConfigParameterStrategy {
    DebugOrRemote,
    Hardcoded,
    HardcodedOrRemote,
}
