/*
 * Shows the correction detail of one element, whose id arrives as an intent extra, and lets the
 * user validate or reject it. Two presenters are created through presenterInViewModel: the
 * correction presenter is started with the element id, and the answer media ids from its Content
 * model are passed on to start the media preview presenter. Both presenters' ui models are
 * collected as Compose state and drawn by CorrectionDetailPage, which switches on Content, Error
 * or Loading. Any navigation event from the correction presenter finishes the activity.
 */
package com.m360.android.validations.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.repeatWhenStarted
import com.m360.mobile.validations.ui.correction.CorrectionDetailPresenter
import com.m360.mobile.validations.ui.correction.CorrectionDetailUiModel
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360CollapsingTopBar
import com.m360.android.design.compose.TopBarScrollBehavior
import com.m360.android.design.compose.theme.toCompose
import com.m360.android.richtext.RichTextView
import com.m360.android.validations.R
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.util.Id

class CorrectionDetailActivity : DaggerAppCompatActivity(), KoinComponent {

    /**
     * Read lazily on first use, from startPresenter and onRetry. A missing extra throws
     * IllegalStateException with the key name. The !! still fails if the extra is present but
     * getStringExtra yields null for it.
     */
    private val elementId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(ELEMENT_ID).not()) {
            throw IllegalStateException("Extra $ELEMENT_ID is required")
        }
        intent.getStringExtra(ELEMENT_ID)!!
    }

    /**
     * Filled by Dagger injection and only read inside setContent, after super.onCreate has run.
     */
    @Inject
    lateinit var richTextUiModelMapper: RichTextUiModelMapper

    @Inject
    lateinit var richTextViewClickListener: RichTextViewOnClickListener

    /**
     * startPresenter is empty because this presenter can only start once answer media ids exist;
     * setupMediaPresenter starts it.
     */
    private val mediaPresenter by presenterInViewModel(
        createPresenter = { scope -> get<MediaPreviewListPresenter> { parametersOf(scope) } },
        startPresenter = {},
    )

    /**
     * Built by Koin with the given scope and started with elementId, so the intent extra is read
     * when this presenter is started.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { scope -> get<CorrectionDetailPresenter> { parametersOf(scope) } },
        startPresenter = { start(elementId) },
        // Closes the screen whenever the presenter asks to dismiss the details
        bind = { navigation.collect { finish() } },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Links the two presenters before the UI is set, so media previews follow the detail
        // content.
        setupMediaPresenter()

        setContent {
            M360Theme {
                CorrectionDetailPage(
                    state = presenter.uiModel.collectAsState(),
                    mediaPreviewsState = mediaPresenter.uiModel.collectAsState(),
                    onMediaSelected = { mediaPresenter.onMediaSelected(mediaId = it.raw) },
                    richTextViewClickListener = richTextViewClickListener,
                    richTextUiModelMapper = richTextUiModelMapper,
                    onResultClick = presenter::onResult,
                    onRetry = { presenter.start(elementId) },
                    onErrorMessageShown = presenter::onErrorMessageShown,
                    onBack = ::finish,
                )
            }
        }
    }

    private fun setupMediaPresenter() {
        repeatWhenStarted {
            // mapNotNull drops Loading and Error models and any Content whose answerMediaIds is
            // null. collectLatest starts the media presenter again for each new id list and
            // cancels a block still running for an older list.
            presenter.uiModel
                .mapNotNull { (it as? CorrectionDetailUiModel.Content)?.answerMediaIds }
                .collectLatest { mediaIds ->
                    mediaPresenter.start(mediaIds)
                }
        }
    }

    companion object {

        private const val ELEMENT_ID = "element_id"

        /**
         * These numbers equal the 164 dp and 56 dp heights that CorrectionDetailPage writes as
         * literals.
         */
        const val TOOLBAR_EXPANDED_HEIGHT = 164
        const val TOOLBAR_COLLAPSED_HEIGHT = 56

        /**
         * Builds the only intent shape this activity accepts: the ELEMENT_ID extra that elementId
         * requires.
         */
        fun createIntent(context: Context, elementId: String): Intent {
            val intent = Intent(context, CorrectionDetailActivity::class.java)
            intent.putExtra(ELEMENT_ID, elementId)
            return intent
        }
    }
}

/**
 * Holds no presenter itself; it reads both State values and reports user actions through the
 * callbacks. onResultClick gets true for validate and false for reject.
 */
@Composable
internal fun CorrectionDetailPage(
    state: State<CorrectionDetailUiModel>,
    mediaPreviewsState: State<List<MediaPreview>>,
    onMediaSelected: (Id<Media>) -> Unit,
    richTextViewClickListener: RichTextView.OnClickListener,
    richTextUiModelMapper: RichTextUiModelMapper,
    onResultClick: (Boolean) -> Unit,
    onRetry: () -> Unit,
    onErrorMessageShown: () -> Unit,
    onBack: () -> Unit,
) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // Heights are turned from dp to pixels for the scroll behavior. At density 2.0, 164 dp gives
    // 328 px and 56 dp gives 112 px, so the bar collapses over 216 px of scroll.
    val collapsingTopBarMaxPx = with(density) { 164.dp.toPx() }
    val topBarBehavior = TopBarScrollBehavior.create(
        minHeight = with(density) { 56.dp.toPx() },
        maxHeight = collapsingTopBarMaxPx,
        scrollableState = scrollState,
    )
    // nestedScroll routes the content's scroll deltas to the top bar behavior so the bar shrinks
    // and grows with scrolling.
    Scaffold(
        modifier = Modifier.nestedScroll(topBarBehavior.nestedScrollConnection),
        topBar = {
            M360CollapsingTopBar(
                topBarBehavior.state,
                onBack,
                Modifier.fillMaxWidth(),
            ) {
                TopBarContent(
                    state,
                    topBarBehavior.state,
                )
            }
        },
    ) {
        // The when covers the three ui model cases; each branch applies the Scaffold padding so
        // content is not hidden under the top bar. Rich text is mapped only when the description
        // or answer is non-null, and is mapped again on every recomposition.
        when (val contentState = state.value) {
            is CorrectionDetailUiModel.Content -> DetailContent(
                scrollState = scrollState,
                modifier = Modifier.padding(it),
                model = contentState,
                questionDescriptionRichText = contentState.questionDescription?.let(richTextUiModelMapper::map),
                answerRichText = contentState.answerText?.let(richTextUiModelMapper::map),
                mediaPreviews = mediaPreviewsState.value,
                onMediaSelected = onMediaSelected,
                richTextViewClickListener = richTextViewClickListener,
                resultIconContainer = {
                    ResultIconContainer(
                        content = contentState,
                        onResultClick = onResultClick,
                    )
                },
            )
            is CorrectionDetailUiModel.Error -> DetailError(
                modifier = Modifier.padding(it),
                uiModel = contentState,
                onRetry = onRetry,
            )
            CorrectionDetailUiModel.Loading -> DetailLoading(
                modifier = Modifier.padding(it),
            )
        }
        // Drawn after the when in every state, so the banner sits on top of the content and
        // decides from state itself whether to show.
        DetailErrorBanner(
            state = state,
            onErrorMessageShown = onErrorMessageShown,
        )
    }
}

@Composable
internal fun ResultIconContainer(
    content: CorrectionDetailUiModel.Content,
    onResultClick: (Boolean) -> Unit,
) {
    // Reject is placed before validate, and each button appears only when its visibility flag is
    // set on the Content model.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        if (content.isRejectButtonVisible) {
            ResultButton(
                resId = R.drawable.ic_failure,
                contentDescription = "Failure Icon",
                onClick = remember(onResultClick) {
                    {
                        onResultClick(false)
                    }
                },
            )
        }
        if (content.isValidateButtonVisible) {
            ResultButton(
                resId = R.drawable.ic_success,
                contentDescription = "Success Icon",
                onClick = remember(onResultClick) {
                    {
                        onResultClick(true)
                    }
                },
            )
        }
    }
    // Sits outside the Row, below the buttons; a null resultIconColor stays null instead of being
    // converted.
    ResultIcon(
        modifier = Modifier
            .padding(4.dp)
            .size(40.dp),
        resultIcon = content.resultIcon,
        resultIconColor = content.resultIconColor?.toCompose(),
    )
}
