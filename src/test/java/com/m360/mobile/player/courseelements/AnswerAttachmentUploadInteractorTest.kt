/*
 * Checks AnswerAttachmentUploadInteractor with its last constructor flag false and then true. The
 * course repository answers only getCourseBestLang for course-1 and attempt-1, and its check
 * throws on any other call. The media repository records the first three arguments of every upload
 * call. The tests can therefore see both what was sent and that nothing was sent.
 */
package com.m360.mobile.player.courseelements

import com.m360.mobile.attempt.core.entity.Attachment
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.media.core.boundary.MediaRepository
import com.m360.mobile.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.Success
import com.m360.mobile.util.getOrThrow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AnswerAttachmentUploadInteractorTest {

    private val uploads = mutableListOf<List<Any?>>()
    private val courses = fake<CourseRepository> { name, args ->
        check(name == "getCourseBestLang" && args[0] == Id<Any>("course-1") && args[1] == "attempt-1")
        Success<String, Throwable>("fr")
    }
    private val medias = fake<MediaRepository> { name, args ->
        check(name == "upload")
        uploads += args.take(3)
        Success<Id<Any>, Throwable>(Id("media-9"))
    }
    private val locales = object : LocaleRepository {
        // The device language list holds only en while the course answers fr, so the expected fr
        // in the upload shows that the course's language is the one used.
        override val languages = listOf("en")
        override fun selectLanguage(language: String) = Unit
    }
    private val request = AnswerAttachmentUploadInteractor.Request("/cache/pitch.mp4", "pitch.mp4", Id("course-1"), Id("attempt-1"))

    @Test
    fun `online, the video is sent in the language the course is played in and is no longer local`() = runBlocking {
        val attachment = AnswerAttachmentUploadInteractor(courses, medias, locales, false).execute(request) {}.getOrThrow()

        assertEquals(listOf(listOf<Any?>("/cache/pitch.mp4", "pitch.mp4", "fr")), uploads)
        // Built from the id that upload returned, with an empty second field.
        assertEquals(Attachment("media-9", ""), attachment)
        assertTrue(attachment.isUploaded)
    }

    @Test
    fun `offline, nothing is sent and the video keeps its file until the attempt is uploaded`() = runBlocking {
        val attachment = AnswerAttachmentUploadInteractor(courses, medias, locales, true).execute(request) {}.getOrThrow()

        // No upload call was recorded in the offline case.
        assertEquals(emptyList<Any>(), uploads)
        assertEquals("/cache/pitch.mp4", attachment.filePath)
        // Offline, the id is made locally with a local_ prefix, and the cache path stays on the
        // attachment.
        assertTrue(attachment.mediaId.startsWith("local_"))
    }
}
