/*
 * Runs under Robolectric so that Strings and Drawables can be given the application context before
 * the presenter builds its texts. Each instance builds a platform and a presenter bound to a
 * Default-dispatcher scope. The loaded helper waits for the first ui model past Loading. The
 * certificate's owner gets content whose download action emits a navigation, while another user
 * gets the error state. The scope is cancelled and the platform closed after each test.
 */
package com.m360.mobile.trainings

import com.m360.mobile.certificate.ui.user.CertificationPresenter
import com.m360.mobile.certificate.ui.user.CertificationUiModel
import com.m360.mobile.util.navigation.ExternalNavigation
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A certificate's detail screen through CertificationPresenter as certificateModules builds it,
 * against the stand-in server (bob holds certification 4242).
 */
@RunWith(RobolectricTestRunner::class)
class CertificationDetailTest {

    private val platform = TrainingsPlatform()
    /**
     * Cancelled in tearDown, which stops whatever the presenter launched in it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    private val presenter: CertificationPresenter = platform.koin.get { parametersOf(scope) }

    @Before
    fun setUp() {
        Strings.context = RuntimeEnvironment.getApplication()
        Drawables.context = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        scope.cancel()
        platform.close()
    }

    /**
     * Blocks for up to 10 seconds, skips Loading and returns the first other model, Content or
     * Error.
     */
    private fun loaded() = runBlocking {
        withTimeout(10_000) { presenter.uiModel.first { it !is CertificationUiModel.Loading } }
    }

    @Test
    fun `the learner's certification shows its headlines, download and LinkedIn share`() = runBlocking {
        platform.signIn("bob@northwind.example", "Bob-secret-9")

        presenter.start(4242)
        val content = loaded() as CertificationUiModel.Content

        assertEquals("Onboarding certificate", content.headlines.certificateName)
        assertEquals("Issued by Northwind Academy", content.headlines.certificationAuthority)
        // Only the prefix is compared; the date after it is not.
        assertTrue(content.headlines.deliveryDate.startsWith("Delivered on "))
        assertEquals("Bob completed the onboarding path.", content.summary.text)
        assertEquals("https://files.example/certificates/4242.pdf", content.download.url)
        // Checked by prefix: the query carries the certificate name url-encoded, with %20 for its
        // space.
        assertTrue(content.share.url.startsWith("https://www.linkedin.com/profile/add?startTask=CERTIFICATION_NAME&name=Onboarding%20certificate"))

        // Subscribed UNDISPATCHED before the download call, so the navigation it emits is caught.
        val download = async(start = CoroutineStart.UNDISPATCHED) { presenter.navigation.first() }
        presenter.onCertificationDownload(content.download.url, "cn-bob-onboarding".toId())
        // The file name is certificate-, then the id given to onCertificationDownload, then .pdf.
        assertEquals(
            ExternalNavigation.Download("https://files.example/certificates/4242.pdf", "certificate-cn-bob-onboarding.pdf"),
            withTimeout(10_000) { download.await() },
        )
    }

    @Test
    fun `another learner's certification is an error`() {
        platform.signIn("alice@northwind.example", "Welcome2024")

        presenter.start(4242)

        assertTrue(loaded() is CertificationUiModel.Error)
    }
}
