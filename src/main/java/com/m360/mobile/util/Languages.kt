package com.m360.mobile.util

/**
 * The languages the app is translated into.
 */
val supportedLanguages: Collection<String> = listOf(
    "en", "fr", "de", "es", "it", "nl", "pt", "pl", "ar", "ja", "zh", "ko", "ru", "tr", "sv", "cs",
)
