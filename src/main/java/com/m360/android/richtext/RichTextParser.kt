/*
 * Rewrites rich-text HTML for display and collects the data-id values of its img tags.
 * parseRichText runs a fixed chain: protocol-relative sources get https, img sources become
 * absolute URLs when online or local thumbnail file URLs when offline, links are activated, and
 * dark colors are optionally applied. getMediasUrls and replaceUrls are shared by both the online
 * and offline branches.
 */
package com.m360.android.richtext

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.toId
import java.util.regex.Pattern
import javax.inject.Inject

class RichTextParser @Inject constructor(
    private val mediaContentRepository: MediaContentRepository,
    private val networkChecker: NetworkChecker,
    private val urlActivator: RichTextUrlActivator,
    private val darkModeAdapter: RichTextDarkModeAdapter
) {

    data class ParsedRichText(
        val mediaIds: List<String>,
        val newBody: String
    )

    fun parseRichText(baseUrl: String, body: String, shouldEnforceDarkColor: Boolean = false) : ParsedRichText {
        val mediaIds = getMediaIds(body)
        val bodyWithFixedYouTubeUrls = fixYouTubePreviewUrls(body)
        val bodyWithFixedMediaUrls = if (networkChecker.isNetworkAvailable()) {
            completeMediaUrls(mediaIds, bodyWithFixedYouTubeUrls, baseUrl)
        } else {
            localizeMediaUrls(mediaIds, bodyWithFixedYouTubeUrls)
        }
        val activatedUrlBody = urlActivator.activate(bodyWithFixedMediaUrls)
        val enforcedDarkColorBody = if (shouldEnforceDarkColor) {
            darkModeAdapter.adapt(activatedUrlBody)
        } else {
            activatedUrlBody
        }
        return ParsedRichText(
            mediaIds = mediaIds,
            newBody = enforcedDarkColorBody,
        )
    }

    private fun fixYouTubePreviewUrls(body: String): String {
        // Turns protocol-relative `src="//...` attributes into explicit https ones.
        return body.replace("src=\"//", "src=\"https://")
    }

    private fun getMediaIds(body: String): List<String> {
        if (body.isBlank()) return emptyList()
        // Captures each data-id attribute value inside an img tag, in document order; duplicate
        // ids are kept.
        val pattern = Pattern.compile("<img[^>]+data-id\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
        val matcher = pattern.matcher(body)
        val result = mutableListOf<String>()
        while (matcher.find()) {
            result += matcher.group(1)
        }
        return result
    }

    private fun completeMediaUrls(ids: List<String>, body: String, baseUrl: String): String {
        val mediasUrls = getMediasUrls(body, ids, shouldSourceContainId = false)
        val replacementUrls = mediasUrls.mapValuesTo(mutableMapOf()) { (_, value) ->
            if (value.startsWith("http")) value else baseUrl + value
        }
        return replaceUrls(body, mediasUrls, replacementUrls)
    }

    private fun localizeMediaUrls(ids: List<String>, body: String): String {
        val mediasUrls = getMediasUrls(body, ids, shouldSourceContainId = false)
        // An id with no local thumbnail maps to null, and replaceUrls then leaves its original
        // source in place.
        val replacementUrls = ids.associateWithTo(mutableMapOf()) { id ->
            mediaContentRepository.getLocalMediaThumbnail(id.toId())
                ?.let { media -> "file://${media.filePath}" }
        }
        return replaceUrls(body, mediasUrls, replacementUrls)
    }

    private fun getMediasUrls(
        body: String,
        mediaIds: List<String>,
        shouldSourceContainId: Boolean,
    ): Map<String, String> {
        if (body.isBlank()) return emptyMap()
        // Group 1 is the src value of an img tag, while group() is the whole tag text.
        val pattern = Pattern.compile("<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>")
        val matcher = pattern.matcher(body)
        val result = mutableMapOf<String, String>()
        while (matcher.find()) {
            // Takes the first id, in list order, found in the tag (or, when shouldSourceContainId
            // is set, in the source alone). A later tag matching the same id overwrites the
            // earlier source.
            val id = mediaIds.firstOrNull {
                if (shouldSourceContainId) {
                    matcher.group(1).contains(it)
                } else {
                    matcher.group().contains(it)
                }
            }
            if (id != null) {
                result[id] = matcher.group(1)
            }
        }
        return result
    }

    /**
     * Folds over the ids and rewrites the body once per id. String.replace changes every
     * occurrence of the old source anywhere in the body, not only inside the img tag.
     */
    private fun replaceUrls(
        body: String,
        toReplaceStrings: Map<String, String>,
        replacementStrings: Map<String, String?>,
    ) = toReplaceStrings.keys.fold(body) { acc, id ->
        val toReplaceString = toReplaceStrings[id]
        val replacementString = replacementStrings[id]
        if (toReplaceString != null && replacementString != null) {
            acc.replace(toReplaceString, replacementString)
        } else {
            acc
        }
    }
}
