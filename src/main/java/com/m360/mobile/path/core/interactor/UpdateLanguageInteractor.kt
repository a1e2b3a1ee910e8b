/*
 * Passes a chosen language to the locale repository's selection and does nothing else.
 */
package com.m360.mobile.path.core.interactor

import com.m360.mobile.util.LocaleRepository

/**
 * Switches the language the path (and the app's content) is read in.
 */
class UpdateLanguageInteractor(
    private val localeRepository: LocaleRepository,
) {
    operator fun invoke(language: String) {
        localeRepository.selectLanguage(language)
    }
}
