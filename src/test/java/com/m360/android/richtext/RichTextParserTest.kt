/*
 * Runs RichTextParser.parseRichText on one HTML body holding a media image, a bare link and a
 * scheme-less YouTube iframe, once with the network reported up and once down. The parser is built
 * from a map of local thumbnails, a network checker whose answer is fixed per test, a URL
 * activator and the dark mode adapter. The result carries the rewritten body and the ids found in
 * img data-id attributes.
 */
package com.m360.android.richtext

import com.m360.mobile.media.core.boundary.MediaContentRepository
import com.m360.mobile.media.core.entity.LocalMediaFile
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaContent
import com.m360.mobile.media.core.entity.SimpleMedia
import com.m360.mobile.util.Either
import com.m360.mobile.util.Id
import com.m360.mobile.util.network.NetworkChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RichTextParserTest {

    /**
     * The img carries a data-id, which feeds mediaIds, and a relative src, which the parser
     * rewrites; the iframe src starts with // and so has no scheme.
     */
    private val body = """<p>See <img data-id="m1" src="/medias/m1.png"> and https://example.org/page</p>""" +
        """<iframe src="//www.youtube.com/embed/x"></iframe>"""

    /**
     * online decides which src the parser writes: the base URL joined to the relative path, or a
     * file URL of the stored thumbnail.
     */
    private fun parser(online: Boolean) = RichTextParser(
        mediaContentRepository = LocalThumbnails(mapOf("m1" to "/data/m1_thumbnail")),
        networkChecker = object : NetworkChecker(RuntimeEnvironment.getApplication()) {
            override fun isNetworkAvailable() = online
        },
        urlActivator = RichTextUrlActivator(),
        darkModeAdapter = RichTextDarkModeAdapter(),
    )

    @Test
    fun `online, media sources get the base url, links become anchors and youtube gets https`() {
        // Online, the relative src gets the given base URL in front, the bare URL is wrapped in an
        // anchor pointing at itself, and the scheme-less iframe source gets https.
        val parsed = parser(online = true).parseRichText("https://app.example", body)

        assertEquals(listOf("m1"), parsed.mediaIds)
        assertEquals(
            """<p>See <img data-id="m1" src="https://app.example/medias/m1.png"> and """ +
                """<a href="https://example.org/page">https://example.org/page</a></p>""" +
                """<iframe src="https://www.youtube.com/embed/x"></iframe>""",
            parsed.newBody,
        )
    }

    @Test
    fun `offline, media sources point to the stored thumbnails`() {
        val parsed = parser(online = false).parseRichText("https://app.example", body)

        assert(parsed.newBody.contains("""src="file:///data/m1_thumbnail""")) { parsed.newBody }
    }

    /**
     * Answers only local thumbnail lookups, from a map keyed by the raw media id, with null for
     * unknown ids; every other member throws, so a parser path reaching them fails the test.
     */
    private class LocalThumbnails(private val paths: Map<String, String>) : MediaContentRepository {
        override fun getLocalMediaThumbnail(id: Id<Media>) = paths[id.raw]?.let(::LocalMediaFile)
        override fun getMediaThumbnail(media: SimpleMedia): MediaContent = error("unused")
        override fun getMediaContent(media: Media): MediaContent = error("unused")
        override suspend fun downloadMediaContent(media: Media): Either<String, Throwable> = error("unused")
    }
}
