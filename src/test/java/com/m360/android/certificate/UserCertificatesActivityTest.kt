/*
 * Checks the certificates screen, a Compose UI inside an activity, by walking its semantics tree
 * rather than its views. Each test signs in, builds UserCertificatesActivity and waits on the
 * presenter's uiModel. It then finds a clickable semantics node and invokes its OnClick action
 * directly. Next it idles the main looper so the click's work runs, and reads the started intent
 * from the shadow. The two private extensions find the Compose root in the window's view tree and
 * flatten a semantics tree in pre-order.
 */
package com.m360.android.certificate

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.m360.android.AppTest
import com.m360.android.certificate.ui.user.CertificateDetailActivity
import com.m360.android.certificate.ui.user.UserCertificatesActivity
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.mobile.certificate.ui.user.CertificationSummaryListUiModel
import com.m360.mobile.trainings.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Bob's certificates on the app's wiring: his one certificate shows and its card opens the detail. */
class UserCertificatesActivityTest : AppTest() {

    @Test
    fun `the list shows bob's certificate and its card opens the detail screen`() {
        signIn(BOB, BOB_PASSWORD)
        val activity = Robolectric.buildActivity(UserCertificatesActivity::class.java).setup().get()
        // Any state other than Loading ends the wait; the cast below then requires that state to
        // be Content.
        activity.waitUntil { activity.presenter.uiModel.value !is CertificationSummaryListUiModel.Loading }

        val content = activity.presenter.uiModel.value as CertificationSummaryListUiModel.Content
        assertEquals(1, content.certifications.size)
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.allNodes()
        // The card is found by its test tag. The node holding the click may be the card itself or
        // a descendant, so the search runs over the card followed by its whole subtree.
        val card = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "item" }
        (listOf(card) + card.allNodes()).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling runs the work the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CertificateDetailActivity::class.java.name, started.component!!.className)
        // getLongExtra falls back to 0 when the extra is absent, so a missing outline id fails
        // this check.
        assertEquals(4242L, started.getLongExtra("certificationOutlineId", 0))
    }

    @Test
    fun `without certificates, discover opens the catalog through the app's link screen`() {
        // signIn() without arguments uses the default account, which has no certificates, so the
        // Empty state is awaited.
        signIn()
        val activity = Robolectric.buildActivity(UserCertificatesActivity::class.java).setup().get()
        activity.waitUntil { activity.presenter.uiModel.value is CertificationSummaryListUiModel.Empty }
        val nodes = activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.allNodes()
        // On the Empty screen, the first clickable node in pre-order is the discover action.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        // The started intent is implicit, carrying only data, so its target is found by resolving
        // it through the package manager rather than by reading its component.
        assertEquals(DeepLinkActivity::class.java.name, app.packageManager.resolveActivity(started, 0)?.activityInfo?.name)
        assertEquals("/catalog", started.dataString)
    }

    /**
     * Returns this view if it is a Compose root. Otherwise it searches the children in order,
     * depth first, and returns the first root found, or null when there is none.
     */
    private fun View.composeRoot(): RootForTest? = this as? RootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * Pre-order: the node itself, then each child's subtree in child order.
     */
    private fun SemanticsNode.allNodes(): List<SemanticsNode> = listOf(this) + children.flatMap { it.allNodes() }
}
