/*
 * Android side of the shared weak reference, backed by java.lang.ref.WeakReference.
 */
package com.m360.mobile.util

@Suppress("EXPECT_ACTUAL_CLASSIFIERS_ARE_IN_BETA_WARNING")
actual class WeakReference<out T : Any> actual constructor(value: T) {

    private val reference = java.lang.ref.WeakReference(value)

    /**
     * Throws IllegalStateException once the value is collected.
     */
    actual fun get(): T = reference.get() ?: error("reference cleared")
}
