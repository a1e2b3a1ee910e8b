/*
 * Fills the hardcoded config layer with nothing, so every lookup through it falls through to the
 * parameter's own default.
 */
package com.m360.android.util.config

import android.content.Context
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.data.HardcodedConfigSource

/**
 * This build hardcodes no value: every parameter answers its default.
 */
class AndroidHardcodedConfigSource(@Suppress("unused") private val context: Context) : HardcodedConfigSource {

    override fun <Value> getValue(parameter: ConfigParameter<Value>): Value? = null

    /**
     * getValue always answers null, so this always returns parameter.defaultValue.
     */
    override fun <Value> getValueOrDefault(parameter: ConfigParameter<Value>): Value = getValue(parameter) ?: parameter.defaultValue
}
