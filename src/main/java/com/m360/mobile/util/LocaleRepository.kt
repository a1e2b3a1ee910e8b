/*
 * Current language is the first listed language found in supportedLanguages, else the first
 * listed; an empty list throws.
 */
package com.m360.mobile.util

interface LocaleRepository {

    val currentLanguage: String
        get() = languages.firstOrNull { it in supportedLanguages } ?: languages.first()
    val languages: List<String>

    fun selectLanguage(language: String)
}
