package com.m360.android.login.ui.login.resetpassword.view

import androidx.fragment.app.Fragment

/**
 * The fragment argument stored under key, read on first use; it must be present.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal fun <T> Fragment.argument(key: String): Lazy<T> = lazy { requireArguments().get(key) as T }
