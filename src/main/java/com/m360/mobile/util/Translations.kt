/*
 * Holds one localized value per language, keyed after mapping "sa" to "ar". Lookups fall back to
 * the default language's value, or to the source.
 */
package com.m360.mobile.util

class Translations<Localized>(
    defaultLang: String,
    sourceLang: String,
    val source: Localized,
    otherTranslations: Map<String, Localized>,
) {

    private fun displayedLang(lang: String): String =
        when (lang) {
            "sa" -> "ar"
            else -> lang
        }

    val defaultLang: String = displayedLang(defaultLang)
    val sourceLang: String = displayedLang(sourceLang)
    /**
     * The source is added last, so it replaces any other translation under the source language.
     */
    val allTranslations: Map<String, Localized> =
        otherTranslations.mapKeys { displayedLang(it.key) } + (this.sourceLang to source)
    val default: Localized = allTranslations[this.defaultLang] ?: source
    /**
     * This must stay below allTranslations, because size reads it during construction. The value
     * is fixed at creation.
     */
    val hasMultipleTranslations = size > 1

    val size: Int get() = allTranslations.size
    fun supports(lang: String): Boolean = allTranslations.containsKey(lang)
    val langs: Set<String> get() = allTranslations.keys

    fun get(lang: String): Localized = allTranslations[lang] ?: default
    fun proposedLanguageFor(lang: String) = if (!supports(lang)) defaultLang else lang
    val all: Collection<Localized> get() = allTranslations.values
}
