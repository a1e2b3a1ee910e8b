/*
 * Reads fragment arguments and activity intent extras by key, with an unchecked cast to the
 * caller's type. The argument delegate reads the bundle again on every property access.
 */
package com.m360.android.util.extensions

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * The fragment argument stored under key, or null when absent.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> argument(key: String): ReadOnlyProperty<Fragment, T?> =
    ReadOnlyProperty { fragment, _ -> fragment.arguments?.get(key) as T? }

/**
 * The intent extra stored under key; it must be present.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.extra(key: String): T = requireNotNull(intent.extras?.get(key) as T?) { "Missing extra $key" }

/**
 * Like extra, but answers null when the intent has no extras or the key is absent, instead of
 * throwing.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.extraOrNull(key: String): T? = intent.extras?.get(key) as T?
