/*
 * Shows a learner's correction detail screen in Compose. The activity reads the correction id from
 * its launch intent and creates two presenters held in view models, one for the correction and one
 * for media previews. It passes both presenters' ui models into LearnerCorrectionDetailPage as
 * Compose state. Each onResume starts the correction presenter with forceRefresh. While the
 * activity is started, each Content model's answerMediaIds restart the media presenter, so the
 * previews follow the correction on screen. The page chooses a content, loading or error layout
 * from the current model, under a collapsing top bar driven by the same scroll state as the
 * content.
 */
package com.m360.android.validations.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewListPresenter
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.repeatWhenStarted
import com.m360.mobile.player.navigation.PlayerRetryNavigator
import com.m360.mobile.validations.ui.correction.CorrectionDetailUiModel
import com.m360.mobile.validations.ui.correction.LearnerCorrectionDetailPresenter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.M360CollapsingTopBar
import com.m360.android.design.compose.TopBarScrollBehavior
import com.m360.android.design.compose.theme.toCompose
import com.m360.android.richtext.RichTextView
import com.m360.mobile.media.core.entity.Media
import com.m360.mobile.media.core.entity.MediaPreview
import com.m360.mobile.util.Id

class LearnerCorrectionDetailActivity : AppCompatActivity(), KoinComponent {


    /**
     * Read lazily on first use from the extra stored under ELEMENT_ID, which createIntent writes.
     */
    val correctionId by lazy { extra<String>(ELEMENT_ID) }

    /**
     * The start lambda is empty, so the media presenter is started only from setupMediaPresenter,
     * once answer media ids are known.
     */
    val mediaPresenter by presenterInViewModel({ scope -> get<MediaPreviewListPresenter> { parametersOf(scope) } }, {})

    val presenter by
    presenterInViewModel(
        createPresenter = { scope ->
            get<LearnerCorrectionDetailPresenter> { parametersOf(scope) }
        },
        // Started on every resume (onResume), not here.
        startPresenter = {},
        // Forwards the presenter's navigation events to the navigator while bound
        bind = { navigation.collect(playerRetryNavigator::navigate) },
    )

    /**
     * The navigator receives this activity as its parameter.
     */
    private val playerRetryNavigator: PlayerRetryNavigator by inject { parametersOf(this) }

    val richTextClickListener by inject<RichTextViewOnClickListener>()
    val richTextUiModelMapper by inject<RichTextUiModelMapper>()

    companion object {
        private const val ELEMENT_ID = "element_id"

        // Builds the launch intent, storing elementId under the same key that correctionId later
        // reads.
        fun createIntent(context: Context, elementId: String) =
            Intent(
                context,
                LearnerCorrectionDetailActivity::class.java
            ).apply {
                putExtra(
                    ELEMENT_ID,
                    elementId
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupMediaPresenter()
        setContent {
            M360Theme {
                // Two retry paths exist: onRetry goes to the error layout and restarts loading
                // with forceRefresh, while onRetryClicked goes to the content layout and calls
                // presenter.retry.
                LearnerCorrectionDetailPage(
                    state = presenter.uiModel.collectAsState(),
                    mediaPreviewsState = mediaPresenter.uiModel.collectAsState(),
                    onMediaSelected = {
                        mediaPresenter.onMediaSelected(it.raw)
                    },
                    richTextViewClickListener = richTextClickListener,
                    richTextUiModelMapper = richTextUiModelMapper,
                    onRetry = {
                        presenter.start(correctionId, forceRefresh = true)
                    },
                    onBack = ::finish,
                    onRetryClicked = {
                        presenter.retry(correctionId)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so returning to this
        // screen always reloads the correction.
        presenter.start(correctionId, forceRefresh = true)
    }

    private fun setupMediaPresenter() {
        // Collection is tied to the started lifecycle, so the media presenter is not restarted
        // while the activity is stopped.
        repeatWhenStarted {
            // mapNotNull drops Loading and Error models, so the previews already shown stay in
            // place until a new Content arrives. collectLatest abandons handling of an older id
            // list as soon as a newer one is emitted.
            presenter.uiModel.mapNotNull {
                (it as? CorrectionDetailUiModel.Content)?.answerMediaIds
            }.collectLatest {
                mediaPresenter.start(it)
            }
        }
    }
}

@Composable
internal fun LearnerCorrectionDetailPage(
    state: State<CorrectionDetailUiModel>,
    mediaPreviewsState: State<List<MediaPreview>>,
    onMediaSelected: (Id<Media>) -> Unit,
    richTextViewClickListener: RichTextView.OnClickListener,
    richTextUiModelMapper: RichTextUiModelMapper,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    val scroll = rememberScrollState()
    // Top bar bounds are converted from dp to pixels for the current density. For example, at
    // density 2.0 the bar collapses from 328px down to 112px.
    val minimumToolbarHeight = with(LocalDensity.current) { 56.dp.toPx() }
    val fullToolbarHeight = with(LocalDensity.current) {
        164.dp.toPx()
    }

    // The behavior shares the content's scroll state. Because the Scaffold has its
    // nestedScrollConnection, content scrolling also collapses or expands the top bar.
    val behavior = TopBarScrollBehavior.create(minimumToolbarHeight, fullToolbarHeight, scroll)

    // Each time this recomposes with Content, the question description and answer text are mapped
    // through richTextUiModelMapper. A null value skips mapping and is passed as null.
    Scaffold(
        modifier = Modifier.nestedScroll(behavior.nestedScrollConnection),
        topBar = {
            M360CollapsingTopBar(
                topBarState = behavior.state,
                onBack = onBack,
                modifier = Modifier.fillMaxWidth(),
            ) {
                TopBarContent(
                    state = state,
                    topBarState = behavior.state,
                )
            }
        },
        content = { innerPadding ->
            when (val uiModel = state.value) {
                is CorrectionDetailUiModel.Content -> DetailContent(
                    scrollState = scroll,
                    modifier = Modifier.padding(innerPadding),
                    model = uiModel,
                    onMediaSelected = onMediaSelected,
                    resultIconContainer = { ResultIconContainer(uiModel) },
                    mediaPreviews = mediaPreviewsState.value,
                    richTextViewClickListener = richTextViewClickListener,
                    onRetryClicked = onRetryClicked,
                    questionDescriptionRichText = uiModel.questionDescription?.let { richtext -> richTextUiModelMapper.map(richtext) },
                    answerRichText = uiModel.answerText?.let { richtext -> richTextUiModelMapper.map(richtext) },
                )

                // Loading is matched by value, not by type, unlike the other two branches.
                CorrectionDetailUiModel.Loading -> DetailLoading(
                    modifier = Modifier.padding(innerPadding),
                )

                is CorrectionDetailUiModel.Error -> DetailError(
                    modifier = Modifier.padding(innerPadding),
                    uiModel = uiModel,
                    onRetry = onRetry,
                )
            }
        },
    )
}

@Composable
internal fun ResultIconContainer(uiModel: CorrectionDetailUiModel.Content) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Padding is applied after the 32dp size, so the icon is drawn in a 24dp area. The color
        // is null when the model has no resultIconColor.
        ResultIcon(
            resultIcon = uiModel.resultIcon,
            modifier = Modifier
                .size(32.dp)
                .padding(4.dp),
            resultIconColor = uiModel.resultIconColor?.toCompose(),
        )
    }
}
