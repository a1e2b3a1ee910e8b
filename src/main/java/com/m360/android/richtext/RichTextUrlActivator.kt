package com.m360.android.richtext

import java.util.regex.Pattern
import javax.inject.Inject

class RichTextUrlActivator @Inject constructor() {

    private val urlPattern = Pattern.compile(
        "https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)"
    )

    /**
     * Each collected link wraps its first literal occurrence in the current text in an anchor.
     */
    fun activate(body: String): String = getNotTaggedLinks(body, urlPattern)
        .fold(body) { acc, link -> acc.replaceFirst(link, getAnchor(link)) }

    private fun getAnchor(link: String): String = "<a href=\"$link\">$link</a>"

    private fun getNotTaggedLinks(body: String, urlPattern: Pattern): List<String> {
        val result = mutableListOf<String>()
        val matcher = urlPattern.matcher(body)
        while (matcher.find()) {
            val matchResult = matcher.toMatchResult()
            // If inside <a> tag or after ' or ", do nothing
            val matchStartIndex = matchResult.start()
            val nextOpeningATagIndex = body.indexOf("<a", matchStartIndex)
            val nextClosingATagIndex = body.indexOf("</a>", matchStartIndex)
            // A match is inside an anchor when the next "</a>" comes before any following "<a".
            // For example, "x</a>" counts as inside.
            val isMatchInsideAnATag =
                (nextOpeningATagIndex == -1 || nextOpeningATagIndex >= nextClosingATagIndex) &&
                        nextClosingATagIndex != -1
            // A url right after a quote is taken as an attribute value, such as href or src.
            val isMatchAfterQuote = listOf('\'', '"').contains(body.getOrNull(matchStartIndex - 1))

            if (!isMatchInsideAnATag && !isMatchAfterQuote) {
                result += matchResult.group()
            }
        }
        return result
    }
}
