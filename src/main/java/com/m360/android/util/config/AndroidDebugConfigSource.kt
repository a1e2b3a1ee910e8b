/*
 * Stores debug overrides as preference entries keyed by parameter id, with null standing for no
 * override.
 */
package com.m360.android.util.config

import android.content.Context
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.data.DebugConfigSource

/**
 * The values set on the debug screen, kept in the "DebugConfig" preferences under the parameter
 * id; a parameter never set (or set to null) has no debug value.
 */
class AndroidDebugConfigSource(context: Context) : DebugConfigSource {

    /**
     * This file is kept apart from the app's other preferences.
     */
    private val preferences = context.getSharedPreferences("DebugConfig", Context.MODE_PRIVATE)

    /**
     * The cast is unchecked, so a stored type that differs from Value fails only where the caller
     * uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <Value> getValue(parameter: ConfigParameter<Value>): Value? =
        preferences.all[parameter.id] as Value?

    override fun <Value> setValue(parameter: ConfigParameter<Value>, value: Value?) {
        // Apply writes in the background, after the change is already visible in memory.
        preferences.edit().apply {
            // Types other than Boolean and Int are stored as text, so they read back as String.
            when (value) {
                null -> remove(parameter.id)
                is Boolean -> putBoolean(parameter.id, value)
                is Int -> putInt(parameter.id, value)
                else -> putString(parameter.id, value.toString())
            }
        }.apply()
    }
}
