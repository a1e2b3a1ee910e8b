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
import com.m360.android.util.extra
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

class LearnerCorrectionDetailActivity : AppCompatActivity(), KoinComponent {


    /**
     * Read from the extra written by createIntent. Both sides use the ELEMENT_ID key, so a rename
     * must change them together.
     */
    val correctionId by
        extra<String>(ELEMENT_ID)

    val mediaPresenter by presenterInViewModel({ scope -> get<MediaPreviewListPresenter> { parametersOf(scope) } })

    val presenter by
    presenterInViewModel(
        createPresenter = { scope ->
            get<LearnerCorrectionDetailPresenter> { parametersOf(scope) }
        },
        // Forwards the presenter's navigation events to the navigator while bound
        bindPresenter = { navigation.collect(playerRetryNavigator::navigate) },
    )

    private val playerRetryNavigator: PlayerRetryNavigator by inject { parametersOf(this) }

    val richTextClickListener by inject<RichTextViewOnClickListener>()
    val richTextUiModelMapper by inject<RichTextUiModelMapper>()

    companion object {
        private const val ELEMENT_ID = "element_id"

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
        // Subscribes media loading to the detail presenter's output, independently of what the
        // composition displays.
        setupMediaPresenter()
        setContent {
            M360Theme {
                LearnerCorrectionDetailPage(
                    detailUiModel = presenter.uiModel.collectAsState(),
                    mediaPreviewUiModel = mediaPresenter.uiModel.collectAsState(),
                    onMediaReadyToDisplay = {
                        mediaPresenter.onMediaSelected(it.raw)
                    },
                    richTextClickListener = richTextClickListener,
                    richTextUiModelMapper = richTextUiModelMapper,
                    onRetry = {
                        presenter.start(correctionId, reAnswering = true)
                    },
                    onBackButtonClicked = ::finish,
                    onCorrespondingContentButtonClicked = {
                        presenter.retry(correctionId)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the correction is loaded again each time
        // the user returns to this screen.
        presenter.start(correctionId, reAnswering = true)
    }

    private fun setupMediaPresenter() {
        // Collection runs only while the activity is started and restarts on each start. States
        // other than Content carry no answer media and are dropped.
        repeatWhenStarted(this) {
            presenter.uiModel.mapNotNull {
                (it as? CorrectionDetailUiModel.Content)?.answerMediaIds
            }.collectLatest {
                mediaPresenter.start(it)
            }
        }
    }
}
