/*
 * Fetches mention suggestions for a typed word in the given context and returns them with the
 * logged-in user's company id. The account is read first, and a failure of either call becomes a
 * Failure.
 */
package com.m360.mobile.forum.core.interactor

import com.m360.mobile.account.core.boundary.AccountRepository
import com.m360.mobile.forum.core.boundary.MentionRepository
import com.m360.mobile.forum.core.entity.Suggestion
import com.m360.mobile.forum.core.entity.SuggestionContext
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import com.m360.mobile.util.getOrThrow

/**
 * Users and groups matching a word typed after "@".
 */
class LoadMentionSuggestionsInteractor(
    private val accountRepository: AccountRepository,
    private val mentionRepository: MentionRepository,
) {

    data class Request(val word: String, val context: SuggestionContext)

    sealed class Response {
        data class Success(val companyId: String, val suggestions: List<Suggestion>) : Response()
        data class Failure(val error: M360Error) : Response()
    }

    suspend fun load(request: Request): Response = try {
        // The two calls run one after the other, so when the account fails, no suggestion request
        // is made.
        val companyId = accountRepository.getAccountUser().getOrThrow().companyId.raw
        val suggestions = mentionRepository.getSuggestion(request.word, request.context).getOrThrow()
        Response.Success(companyId, suggestions)
    } catch (throwable: Throwable) {
        Response.Failure(throwable.toM360Error())
    }
}
