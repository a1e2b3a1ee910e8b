/*
 * Config parameter with a String value; data class equality compares all four fields.
 */
package com.m360.mobile.config.core

public data class StringConfigParameter(
    override val id: String,
    override val defaultValue: String,
    override val title: String,
    override val description: String,
) : ConfigParameter<String>
