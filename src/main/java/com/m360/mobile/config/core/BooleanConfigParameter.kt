/*
 * Config parameter with a Boolean value; data class equality compares all four fields.
 */
package com.m360.mobile.config.core

public data class BooleanConfigParameter(
    override val id: String,
    override val defaultValue: Boolean,
    override val title: String,
    override val description: String,
) : ConfigParameter<Boolean>
