/*
 * Expect declaration of a weak reference; each platform supplies the actual class.
 */
package com.m360.mobile.util

@Suppress("EXPECT_ACTUAL_CLASSIFIERS_ARE_IN_BETA_WARNING")
expect class WeakReference<out T : Any>(value: T) {

    fun get(): T
}
