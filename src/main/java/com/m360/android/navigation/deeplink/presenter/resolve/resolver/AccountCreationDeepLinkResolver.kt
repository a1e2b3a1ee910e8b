/*
 * Builds the account-creation route from a link's query, decoding each value, and falls back to no
 * access when a required value is missing or empty.
 */
package com.m360.android.navigation.deeplink.presenter.resolve.resolver

import com.m360.android.navigation.deeplink.presenter.resolve.Route
import com.m360.android.navigation.deeplink.presenter.transform.QueryParser
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

/**
 * A sign-up link carries the company's sign-up token, the invited mail and the company; without
 * them it leads nowhere.
 */
class AccountCreationDeepLinkResolver @Inject constructor() {

    fun resolve(uri: URI): Route {
        // Each value is decoded as UTF-8 form data, so %20 and + both become a space.
        val query = QueryParser().getQueryMap(uri.rawQuery).mapValues { decode(it.value) }
        val signToken = query["signToken"]
        val mail = query["mail"]
        val company = query["company"]
        if (signToken.isNullOrEmpty() || mail.isNullOrEmpty() || company.isNullOrEmpty()) return Route.NoAccess
        // lang and toDeactivateAt are optional and pass on as null when absent.
        return Route.CreateAccount(
            signToken = signToken,
            lang = query["lang"],
            mail = mail,
            company = company,
            toDeactivateAt = query["toDeactivateAt"],
        )
    }

    private fun decode(value: String) = URLDecoder.decode(value, StandardCharsets.UTF_8.name())
}
