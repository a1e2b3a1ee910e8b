package com.m360.android.design

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Reads the argument stored under key each time the property is read; it must be present.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun <T> argument(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> fragment.requireArguments().get(key) as T }
