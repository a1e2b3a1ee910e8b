/*
 * Resolves config values by looking up each parameter's registered strategy and querying the
 * hardcoded, debug and remote sources in that strategy's order. The registration map is the only
 * state, so registration must come before any lookup.
 */
package com.m360.mobile.config.data

import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository

public open class MultiStrategyConfigRepository(
    private val remoteSource: RemoteConfigSource,
    private val debugSource: DebugConfigSource,
    private val hardcodedSource: HardcodedConfigSource,
) : ConfigRepository {
    private val configParameters: MutableMap<ConfigParameter<*>, ConfigParameterStrategy> = mutableMapOf()

    public fun registerConfigParameter(configParameter: ConfigParameter<*>, strategy: ConfigParameterStrategy) {
        // Parameters are data classes compared on every field, so this id match removes an older
        // entry that has the same id but other fields, leaving one entry per id.
        configParameters.keys
            .firstOrNull { it.id == configParameter.id }
            ?.let { configParameters.remove(it) }

        configParameters[configParameter] = strategy
    }

    public fun getConfigParameters(): List<ConfigParameter<*>> {
        return configParameters.keys.toList()
    }

    public fun getStrategy(configParameter: ConfigParameter<*>): ConfigParameterStrategy {
        // Map.getValue throws NoSuchElementException for a parameter that was never registered, or
        // that differs in any field from the registered one.
        return configParameters.getValue(configParameter)
    }

    override fun <Value> getConfigValue(configParameter: ConfigParameter<Value>): Value {
        return when (configParameters.getValue(configParameter)) {
            ConfigParameterStrategy.Hardcoded -> {
                hardcodedSource.getValueOrDefault(parameter = configParameter)
            }
            ConfigParameterStrategy.HardcodedOrRemote -> {
                // A null hardcoded value defers to the remote source, which supplies the value or
                // its own default.
                hardcodedSource.getValue(parameter = configParameter)
                    ?: remoteSource.getValueOrDefault(parameter = configParameter)
            }
            ConfigParameterStrategy.DebugOrRemote -> {
                // A debug override wins whenever one is set; otherwise the remote value or its
                // default is used.
                debugSource.getValue(parameter = configParameter)
                    ?: remoteSource.getValueOrDefault(parameter = configParameter)
            }
        }
    }
}
