package com.m360.android.util.extensions

import android.content.res.Configuration
import java.util.Locale

/**
 * The first locale of the configuration, the one the app's texts and numbers follow.
 */
fun Configuration.getCurrentLocale(): Locale = locales[0]
