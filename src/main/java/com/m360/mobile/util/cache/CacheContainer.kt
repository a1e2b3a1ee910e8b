/*
 * Contract for any object holding cached data that can be cleared on request.
 */
package com.m360.mobile.util.cache

interface CacheContainer {
    fun cleanCache()
}
