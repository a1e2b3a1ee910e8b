/*
 * Switches the selected language through LocaleRepository and reports the switch to analytics;
 * shouldUpdateLang lets callers check first whether it differs.
 */
package com.m360.mobile.player.course.core.interactor

import com.m360.mobile.player.analytics.PlayerAnalytics
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.coroutines.Dispatchers
import com.m360.mobile.util.error.M360Error
import kotlinx.coroutines.withContext

class UpdateLanguageInteractor(
    private val localeRepository: LocaleRepository,
    private val analytics: PlayerAnalytics,
) {

    data class Request(
        val language: String,
    )

    sealed class Response {
        object Success : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Runs on the IO dispatcher and always returns Success; Failure never comes from here.
     */
    suspend fun execute(request: Request): Response {
        return withContext(Dispatchers.IO) {
            // "AR" is selected under the "SA" code
            val language = if (request.language == "AR") "SA" else request.language
            updateLocaleLang(language)
            Response.Success
        }
    }

    /**
     * Compares newLang as given, without the AR-to-SA mapping, and case-sensitively.
     */
    fun shouldUpdateLang(newLang: String) = localeRepository.currentLanguage != newLang
    private fun updateLocaleLang(language: String) {
        localeRepository.selectLanguage(language)
        // Analytics gets the lowercased code, e.g. "SA" becomes "sa"; the repository keeps it
        // unchanged.
        analytics.onSwitchLanguage(language.lowercase())
    }
}
