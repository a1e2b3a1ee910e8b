package com.m360.android.certificate

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.certificate.ui.user.CertificateDetailActivity
import com.m360.android.certificate.ui.user.UserCertificatesActivity
import com.m360.mobile.certificate.ui.user.CertificationSummaryListUiModel
import com.m360.mobile.certificate.ui.user.UserCertificationsPresenter
import com.m360.mobile.trainings.TrainingsPlatform
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The certificates list opened against the stand-in server (bob holds one certificate); tapping its
 * card opens the certificate's detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class UserCertificatesActivityTest {

    private val platform = TrainingsPlatform()

    @After
    fun tearDown() {
        stopKoin()
        platform.close()
    }

    @Test
    fun `the list shows bob's certificate and its card opens the detail screen`() {
        Strings.context = RuntimeEnvironment.getApplication()
        Drawables.context = RuntimeEnvironment.getApplication()
        platform.signIn("bob@northwind.example", "Bob-secret-9")
        startKoin {
            modules(module {
                factory { (scope: CoroutineScope) -> platform.koin.get<UserCertificationsPresenter> { parametersOf(scope) } }
            })
        }

        val activity = Robolectric.buildActivity(UserCertificatesActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.presenter.uiModel.value is CertificationSummaryListUiModel.Loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        val content = activity.presenter.uiModel.value as CertificationSummaryListUiModel.Content
        assertEquals(1, content.certifications.size)
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.allNodes()
        val card = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "item" }
        (listOf(card) + card.allNodes()).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CertificateDetailActivity::class.java.name, started.component!!.className)
        assertEquals(4242L, started.getLongExtra("certificationOutlineId", 0))
    }

    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.allNodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.allNodes() }
}
