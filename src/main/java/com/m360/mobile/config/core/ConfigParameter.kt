/*
 * Describes a typed setting by its id, default value, title and description.
 */
package com.m360.mobile.config.core

public interface ConfigParameter<Value> {
    public val id: String
    public val defaultValue: Value
    public val title: String
    public val description: String
}
