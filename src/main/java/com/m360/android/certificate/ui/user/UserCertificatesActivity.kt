/*
 * Shows the signed-in user's certificates on a Compose screen that is driven by a presenter kept
 * in a ViewModel. The activity gets the presenter from Koin and routes its two navigation flows to
 * an external navigator and a certificate navigator. It then renders CertificateListView from the
 * presenter's uiModel, collected as Compose state. The view shows one of four layouts, chosen by
 * the model's variant: a refreshable list, an error with retry, a loading view or an empty
 * placeholder. Each user action goes back to the presenter as a callback.
 */
package com.m360.android.certificate.ui.user

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.m360.android.certificate.R
import com.m360.android.certificate.navigation.ContextCertificateNavigator
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.M360TopBar
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.placeholder.PlaceholderView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.certificate.core.model.CertificationSummary
import com.m360.mobile.certificate.ui.user.CertificationSummaryListUiModel
import com.m360.mobile.certificate.ui.user.CertificationSummaryUiModel
import com.m360.mobile.certificate.ui.user.UserCertificationsPresenter
import com.m360.mobile.util.Id
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * The user's delivered certificates. A card opens the certificate's detail screen when that screen
 * is enabled, else downloads its PDF.
 */
class UserCertificatesActivity : AppCompatActivity(), KoinComponent {

    /**
     * Both navigators are built at construction with this activity as their context, so they exist
     * before the bindings below start collecting.
     */
    private val externalNavigator = AndroidExternalNavigator(this)
    private val certificateNavigator = ContextCertificateNavigator(this)
    /**
     * createPresenter hands the given scope to Koin through parametersOf, so the presenter's
     * definition receives it as a parameter; startPresenter calls start() on the new presenter.
     */
    internal val presenter by presenterInViewModel<UserCertificationsPresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start() },
    ).also {
        // Each lambda collects one of the presenter's navigation flows and passes every emitted
        // value to the matching navigator's navigate; the final argument is an empty list.
        it.startBinding(
            this,
            { navigation.collect(externalNavigator::navigate) },
            { certificateNavigation.collect(certificateNavigator::navigate) },
            emptyList(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // onDownload always calls presenter.onCertificateDownload with the card's id.
                // canOpenDetailView only changes the button label, so any choice between opening
                // and downloading is made outside this view.
                CertificateListView(
                    state = presenter.uiModel.collectAsState(),
                    onBack = { finish() },
                    onRefresh = presenter::onRefresh,
                    onRestart = presenter::retry,
                    onDownload = { presenter.onCertificateDownload(it) },
                    onDiscoverMore = { presenter.onDiscoverMore() },
                    canOpenDetailView = presenter.certificateDetailScreenIsEnabled,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/**
 * Stateless entry point: all data arrives through state and every action leaves through the
 * callbacks, so it can be rendered from tests or previews with a fixed model.
 */
@Composable
fun CertificateListView(
    state: State<CertificationSummaryListUiModel>,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onRestart: () -> Unit,
    onDownload: (Id<CertificationSummary>) -> Unit,
    onDiscoverMore: () -> Unit,
    canOpenDetailView: Boolean,
    modifier: Modifier = Modifier
) {
    // The scaffold's padding is applied inside the background, so the app background still fills
    // the area under the top bar's inset.
    Scaffold(topBar = {
        M360TopBar(
            title = stringResource(R.string.certificates_list_title),
            onBack = onBack,
            modifier = Modifier.fillMaxWidth(),
        )
    }) { paddingValues ->
        Box(
            modifier = modifier
                .background(M360Theme.colors.backgroundApp)
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Reading state.value here subscribes this block, so a new model from the presenter
            // recomposes it. Each of the four variants maps to exactly one view, and the Box
            // centres the placeholders.
            when (val state = state.value) {
                is CertificationSummaryListUiModel.Content -> ContentView(
                    content = state,
                    onRefresh = onRefresh,
                    onDownload = onDownload,
                    canOpenDetailView = canOpenDetailView,
                    modifier = Modifier.fillMaxSize()
                )

                is CertificationSummaryListUiModel.Error -> ErrorPlaceholderView(
                    error = state.error,
                    onRetry = onRestart,
                )

                is CertificationSummaryListUiModel.Loading -> LoadingView()
                is CertificationSummaryListUiModel.Empty -> EmptyView(onDiscoverMore = onDiscoverMore)
            }
        }
    }
}

/**
 * Builds the loaded list. Pull-to-refresh calls onRefresh, and the refresh indicator follows the
 * model rather than local state.
 */
@Composable
private fun ContentView(
    content: CertificationSummaryListUiModel.Content,
    onRefresh: () -> Unit,
    onDownload: (Id<CertificationSummary>) -> Unit,
    canOpenDetailView: Boolean,
    modifier: Modifier = Modifier
) {
    // The indicator shows while content.isRefreshing is true, so it only clears when a later
    // Content arrives with the flag false.
    SwipeRefresh(
        state = rememberSwipeRefreshState(content.isRefreshing),
        onRefresh = onRefresh
    ) {
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are given no key, so they are tracked by position. Each card's lambda captures
            // its own certification.id, so tapping the third card passes the third id.
            items(content.certifications) { certification ->
                CertificateView(
                    model = certification,
                    canOpenDetailView = canOpenDetailView,
                    onDownload = { onDownload(certification.id) },
                )
            }
        }
    }
}

/**
 * One certificate card: the date, then the name, then a single action button.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
internal fun CertificateView(
    model: CertificationSummaryUiModel,
    canOpenDetailView: Boolean,
    onDownload: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        backgroundColor = M360Theme.colors.backgroundWhite,
        modifier = modifier.fillMaxWidth(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // model.date is shown exactly as the UI model formats it.
            Text(
                text = model.date,
                color = M360Theme.colors.onBackgroundStar,
                style = M360Theme.typography.paragraphBigRegular,
                modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp),
            )
            Spacer(Modifier.height(12.dp))
            // Long names stop at three lines and end with an ellipsis, which keeps card heights
            // bounded.
            Text(
                text = model.name,
                color = M360Theme.colors.onBackgroundNight,
                style = M360Theme.typography.subtitleRegular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
            Spacer(Modifier.height(24.dp))
            // The label reads "open" when canOpenDetailView is true and "download" otherwise. The
            // click always runs the same onDownload callback.
            M360Button(
                onClick = onDownload,
                text = stringResource(if (canOpenDetailView) R.string.certificates_open else R.string.certificates_download),
                style = M360ButtonStyle.Tertiary,
                contentPadding = PaddingValues(
                    horizontal = 24.dp,
                    vertical = 16.dp
                ),
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .semantics {
                        // Exposes the "item" test tag as a view resource id, so UI automation
                        // tools outside Compose can find each card's button.
                        testTagsAsResourceId = true
                    }
                    .testTag("item"),
            )
        }
    }
}

/**
 * Shown when the model is Empty; its action button calls onDiscoverMore.
 */
@Composable
private fun EmptyView(
    onDiscoverMore: () -> Unit
) {
    PlaceholderView(
        title = stringResource(R.string.placeholder_no_certificates_title),
        description = stringResource(R.string.placeholder_no_certificates_description),
        imageResId = R.drawable.ic_certificate_placeholder,
        actionText =  stringResource(R.string.placeholder_no_certificates_action),
        onActionClick = { onDiscoverMore() },
    )
}
