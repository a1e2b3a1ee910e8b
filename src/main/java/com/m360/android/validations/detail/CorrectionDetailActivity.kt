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

class CorrectionDetailActivity : DaggerAppCompatActivity(), KoinComponent {

    /**
     * Computed once on first read. NONE skips locking, so it must not be read from several threads
     * at once. A missing extra throws IllegalStateException before the presenter can start.
     */
    private val elementId: String by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(ELEMENT_ID).not()) {
            throw IllegalStateException("Extra $ELEMENT_ID is required")
        }
        intent.getStringExtra(ELEMENT_ID)!!
    }

    @Inject
    lateinit var richTextUiModelMapper: RichTextUiModelMapper

    @Inject
    lateinit var richTextViewClickListener: RichTextViewOnClickListener

    /**
     * Its start block is empty because it needs answer media ids, which setupMediaPresenter passes
     * in once content is loaded.
     */
    private val mediaPresenter by presenterInViewModel(
        createPresenter = { scope -> get<MediaPreviewListPresenter> { parametersOf(scope) } },
        startPresenter = {},
    )

    private val presenter by presenterInViewModel(
        createPresenter = { scope -> get<CorrectionDetailPresenter> { parametersOf(scope) } },
        startPresenter = { start(elementId) },
        // Closes the screen whenever the presenter asks to dismiss the details
        bind = { navigation.collect { finish() } },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupMediaPresenter()

        setContent {
            M360Theme {
                CorrectionDetailPage(
                    uiState = presenter.uiModel.collectAsState(),
                    mediaPreviewUiState = mediaPresenter.uiModel.collectAsState(),
                    onMediaPreviewClicked = { mediaPresenter.onMediaSelected(mediaId = it.raw) },
                    contentCallback = richTextViewClickListener,
                    contentMapper = richTextUiModelMapper,
                    onCorrectionDetailResult = presenter::onResult,
                    onRetryLoadCorrectionDetailResult = { presenter.start(elementId) },
                    onErrorShown = presenter::onErrorMessageShown,
                    onBackButtonClicked = ::finish,
                )
            }
        }
    }

    /**
     * Feeds the media presenter from the correction content. Only Content states carry answer
     * media ids, so other states are skipped. collectLatest cancels a start call still running
     * when a new id list arrives.
     */
    private fun setupMediaPresenter() {
        repeatWhenStarted {
            presenter.uiModel
                .mapNotNull { (it as? CorrectionDetailUiModel.Content)?.answerMediaIds }
                .collectLatest { mediaIds ->
                    mediaPresenter.start(mediaIds)
                }
        }
    }

    companion object {

        private const val ELEMENT_ID = "element_id"

        const val TOOLBAR_EXPANDED_HEIGHT = 164
        const val TOOLBAR_COLLAPSED_HEIGHT = 56

        /**
         * The ELEMENT_ID key is private, so this is the way to build an intent that passes the
         * check in elementId.
         */
        fun createIntent(context: Context, elementId: String): Intent {
            val intent = Intent(context, CorrectionDetailActivity::class.java)
            intent.putExtra(ELEMENT_ID, elementId)
            return intent
        }
    }
}
