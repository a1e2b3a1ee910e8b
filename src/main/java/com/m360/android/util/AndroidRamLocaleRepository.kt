/*
 * Builds the language list on every read from the device locale list, with the in-memory choice
 * put in front.
 */
package com.m360.android.util

import android.content.Context
import androidx.core.os.ConfigurationCompat
import com.m360.mobile.util.LocaleRepository

/**
 * Languages of the device, in its order of preference. A selected language is kept in memory
 * only and comes first until the process ends.
 */
class AndroidRamLocaleRepository(private val context: Context) : LocaleRepository {

    private var selectedLanguage: String? = null

    override val languages: List<String>
        get() {
            val locales = ConfigurationCompat.getLocales(context.resources.configuration)
            // Locales that come back null are skipped.
            val deviceLanguages = (0 until locales.size()).mapNotNull { locales[it]?.language }
            // With selected "fr" and device ["en", "fr"], this gives ["fr", "en"]; distinct keeps
            // each language's first place.
            return (listOfNotNull(selectedLanguage) + deviceLanguages).distinct()
        }

    override fun selectLanguage(language: String) {
        selectedLanguage = language
    }
}
