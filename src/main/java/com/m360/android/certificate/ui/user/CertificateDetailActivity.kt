/*
 * Shows one certificate's details in Compose and sends user actions to a CertificationPresenter.
 * The launching Intent carries a certification id, a user id and a path id. These are read lazily
 * as extras and passed to the presenter on start, restart, download and share. The presenter's
 * navigation and linkedInShare flows are collected and handed to two navigators. Sharing first
 * checks whether the LinkedIn app is installed; if it is not, a popup is shown and its result
 * comes back through onPopupResult.
 */
package com.m360.android.certificate.ui.user

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.m360.android.certificate.R
import com.m360.android.certificate.navigation.AndroidLinkedInShareNavigator
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.mobile.certificate.ui.user.CertificationPresenter
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.log.log
import com.m360.mobile.util.toId
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class CertificateDetailActivity : AppCompatActivity(), KoinComponent, Popup.Listener {

    companion object {
        private const val CERTIFICATION_ID = "certificationOutlineId"
        private const val USER_ID = "userId"
        private const val PATH_ID = "pathId"

        /**
         * Request code that ties the no-LinkedIn popup to its handling in onPopupResult.
         */
        private const val POPUP_OPEN_LINKEDIN = 1

        /**
         * Puts the three extras under the same keys the lazy properties read, so callers should
         * build the intent here; the id is stored as a Long to match extra<Long>.
         */
        fun createIntent(context: Context, certificationOutlineId: Long, userId: String, pathId: String) =
            Intent(context, CertificateDetailActivity::class.java)
                .putExtra(CERTIFICATION_ID, certificationOutlineId)
                .putExtra(USER_ID, userId)
                .putExtra(PATH_ID, pathId)
    }

    /**
     * Lazy, so each extra is read from the intent on first use rather than at construction, when
     * the activity has no intent yet.
     */
    internal val certificationOutlineId by lazy { extra<Long>(CERTIFICATION_ID) }
    internal val userId by lazy { extra<String>(USER_ID) }
    internal val pathId by lazy { extra<String>(PATH_ID) }

    private val externalNavigator = AndroidExternalNavigator(this)
    /**
     * Koin builds the navigator with this activity as its parameter, and inject defers that until
     * first use.
     */
    private val linkedInShareNavigator by inject<AndroidLinkedInShareNavigator> { parametersOf(this) }
    /**
     * Koin creates the presenter from the scope passed in, and the presenter is started with the
     * certification id. The bound lambdas collect its navigation and linkedInShare flows and
     * forward each value to the matching navigator.
     */
    internal val presenter by presenterInViewModel<CertificationPresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start(certificationOutlineId) },
    ).also {
        it.startBinding(
            this,
            {},
            null,
            listOf<suspend CertificationPresenter.() -> Unit>(
                { navigation.collect(externalNavigator::navigate) },
                { linkedInShare.collect(linkedInShareNavigator::navigate) },
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // For downloads the Long id is turned into a string and then into an id (42L
                // becomes "42" before toId). onRestart calls start again with the same id.
                CertificateDetailView(
                    state = presenter.uiModel.collectAsState(),
                    onDownload = { downloadUrl ->
                        presenter.onCertificationDownload(downloadUrl, certificationOutlineId.toString().toId())
                    },
                    onShare = { shareUrl ->
                        if (isLinkedInInstalled()) {
                            // Shares only when the LinkedIn package is found; otherwise the popup
                            // is shown instead.
                            presenter.onLinkedInShare(shareUrl, userId, pathId)
                        } else {
                            Popup.show(
                                this,
                                PopupUiModel(
                                    title = getString(R.string.certification_detailed_no_linkedin_install),
                                    negativeActionNameResourceId = R.string.cancel,
                                    cancelable = true,
                                    requestCode = POPUP_OPEN_LINKEDIN
                                )
                            )
                        }
                    },
                    onRestart = { presenter.start(certificationOutlineId) },
                    onBack = { finish() },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    /**
     * Asks the package manager for LinkedIn's package info. NameNotFoundException means it is not
     * installed and gives false; any other exception is not caught.
     */
    internal fun isLinkedInInstalled(): Boolean =
        try {
            packageManager.getPackageInfo("com.linkedin.android", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.log { "Not found LinkedIn" }
            false
        }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // Acts only when the result code is 1 and the request code belongs to the no-LinkedIn
        // popup; every other combination is ignored.
        if (resultCode == 1 && requestCode == POPUP_OPEN_LINKEDIN) {
            presenter.onLinkedInAppDownload(userId, pathId)
        }
    }
}
