/*
 * Declares typed reads and writes of booleans, ints and strings by key, and leaves storage to
 * implementations.
 */
package com.m360.mobile.util.settings

interface Settings {

    fun readBool(key: String): Boolean

    fun readInt(key: String): Int

    fun readString(key: String): String

    fun write(key: String, value: Boolean)

    fun write(key: String, value: Int)

    fun write(key: String, value: String)
}
