/*
 * Tracks cache containers through weak references and clears every still-reachable one in a single
 * call.
 */
package com.m360.mobile.util.cache

import java.lang.ref.WeakReference

class CacheContainerRegistry {

    private val containersList = mutableListOf<WeakReference<CacheContainer>>()

    fun registerContainer(container: CacheContainer) = containersList.add(WeakReference(container))

    fun cleanCache() {
        // Containers already garbage-collected return null and are skipped, but their references
        // stay in the list.
        containersList.forEach { it.get()?.cleanCache() }
    }

}
