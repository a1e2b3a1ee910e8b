/*
 * Opens a course element from the intent extras and hands its display to a fragment. The presenter
 * loads the element and reports Loading, Content or Error through setUiModel, and each state shows
 * one child of the ViewFlipper. Content picks the question screen or the factory's screen for the
 * element. As the navigator, the activity also answers the fragment's callbacks: retries reload,
 * media is shared through a chooser, and next or close finish the activity.
 */
package com.m360.android.player.elementviewer.view

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ViewFlipper
import androidx.core.content.FileProvider
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.design.list.PlaceholderView
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.ErrorViewMapper
import com.m360.android.player.elementviewer.ElementViewerContract
import com.m360.android.player.elementviewer.ElementViewerContract.UiModel
import com.m360.android.player.elementviewer.presenter.ElementViewerPresenter
import com.m360.android.util.extensions.extra
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.entity.ErrorLevel
import com.m360.mobile.util.toId
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

/**
 * Shows one course element outside any attempt, as the feed opens it: a question with its forum
 * highlights and reactions, any other element in its own screen. Nothing is answered here.
 */
class ElementViewerActivity :
    DaggerAppCompatActivity(),
    ElementViewerContract.View,
    CourseElementContract.Navigator {

    /**
     * Filled by dependency injection during super.onCreate, so these are usable only after that
     * call.
     */
    @Inject lateinit var presenter: ElementViewerPresenter
    @Inject lateinit var fragmentFactory: CourseElementFragmentFactory

    /**
     * Read from the intent on first use; createIntent puts all three extras under these keys.
     */
    private val courseId by lazy { extra<String>(EXTRA_COURSE_ID) }
    private val elementId by lazy { extra<String>(EXTRA_ELEMENT_ID) }
    private val elementType by lazy { extra<CourseElement.Type>(EXTRA_ELEMENT_TYPE) }

    /**
     * Its children include the views with IDs loader, courseElementContainer and errorView, the
     * ones showChild switches between.
     */
    private lateinit var viewFlipper: ViewFlipper
    private lateinit var errorView: PlaceholderView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.element_viewer_activity)
        viewFlipper = findViewById(R.id.viewFlipper)
        errorView = findViewById(R.id.errorView)
        // Back finishes the activity without touching the presenter.
        findViewById<View>(R.id.backView).setOnClickListener { finish() }
        // A recreated activity finds its element screen restored by the fragment manager.
        if (savedInstanceState == null) start() else showChild(R.id.courseElementContainer)
    }

    /**
     * Used on first creation, from the error screen's retry action and from onRetry, and each time
     * it restarts loading from the loader state.
     */
    private fun start() = presenter.start(elementId.toId(), elementType)

    /**
     * The when is exhaustive over the sealed UiModel, so adding a state forces a new branch here.
     */
    override fun setUiModel(uiModel: UiModel) = when (uiModel) {
        UiModel.Loading -> showChild(R.id.loader)
        is UiModel.Content -> setContent(uiModel.courseElement)
        is UiModel.Error -> setError(uiModel)
    }

    private fun setContent(courseElement: CourseElement) {
        // A question goes to QuestionViewerFragment with the course id; every other kind goes
        // through the factory in VIEWER_MODE.
        val fragment = if (courseElement is CourseElement.Question) {
            QuestionViewerFragment.newInstance(courseId.toId(), courseElement)
        } else {
            fragmentFactory.newInstance(courseElement, courseId.toId(), VIEWER_MODE)
        }
        // replace removes any earlier element screen, so a retry that succeeds shows one fragment,
        // not two.
        supportFragmentManager.beginTransaction()
            .replace(R.id.courseElementContainer, fragment)
            .commit()
        // The commit runs asynchronously, but the container is switched to at once and is filled
        // when the transaction runs.
        showChild(R.id.courseElementContainer)
    }

    private fun setError(error: UiModel.Error) {
        // A critical error closes the viewer; any other may be retried.
        errorView.setContent(
            ErrorViewMapper(this).mapPlaceholder(error.errorRes, error.errorLevel, {
                if (error.errorLevel == ErrorLevel.CRITICAL) finish() else start()
            })
        )
        // The error placeholder has to be filled before it is shown, so its retry or close action
        // is in place when it appears.
        showChild(R.id.errorView)
    }

    private fun showChild(id: Int) {
        // findViewById locates the view with that ID, indexOfChild turns it into its position
        // among the flipper's direct children, and that position becomes the shown child; a view
        // third in the flipper gives 2. The ID must name a direct child of the flipper.
        viewFlipper.displayedChild = viewFlipper.indexOfChild(viewFlipper.findViewById(id))
    }

    /**
     * A fragment's retry reloads the whole element, as the error screen's action does.
     */
    override fun onRetry() = start()

    /**
     * Answers are never sent from the viewer, so no question gets here.
     */
    override fun onQuestionAnswered(courseElementId: String) = Unit

    override fun onMediaIsNotDownloaded(isPdf: Boolean) {
        // isPdf picks the sheet or the media wording for both title and description; the popup
        // only has an OK button.
        PopupDialogFragment.newWhiteHeaderInstance(
            title = getString(if (isPdf) R.string.download_sheet_alert_not_ready_title else R.string.download_media_alert_not_ready_title),
            description = getString(
                if (isPdf) R.string.download_sheet_alert_not_ready_description else R.string.download_media_alert_not_ready_description
            ),
            buttons = listOf(Pair(getString(R.string.ok), M360ButtonStyle.Primary)),
            iconId = R.drawable.ic_popup_info_new,
            showLink = false,
        ).show(supportFragmentManager, "")
    }

    override fun onShareMedia(path: String, isPdf: Boolean) {
        // The authority is the package name plus .provider, so a FileProvider must be declared
        // under that authority and must cover the path, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(path))
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = if (isPdf) "application/pdf" else URLConnection.guessContentTypeFromName(path) ?: "*/*"
            // The URI is also set as clip data so that FLAG_GRANT_READ_URI_PERMISSION gives the
            // receiving app read access; EXTRA_STREAM is where ACTION_SEND receivers look for it.
            clipData = ClipData.newRawUri("", uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        startActivity(
            Intent.createChooser(intent, getString(if (isPdf) R.string.action_download_sheet else R.string.action_download_media))
        )
    }

    /**
     * There is no next element outside an attempt, so moving on closes the viewer.
     */
    override fun onNext(courseElementId: String) = finish()

    override fun onClose() = finish()

    companion object {
        /** Read by ElementViewerModule for the forum highlights. */
        private const val EXTRA_COURSE_ID = "courseId"
        // Must match the key the element id is read from in elementId.
        private const val EXTRA_ELEMENT_ID = "elementId"
        private const val EXTRA_ELEMENT_TYPE = "elementType"

        /** Outside any attempt, the element is shown, not played. */
        internal val VIEWER_MODE = CourseElementContract.Mode.Player(attemptId = null, isActive = false, isSocialActionsEnabled = true)

        // Builds an intent with the three extras that the lazy properties read; the element id is
        // kept as a String and turned into an Id only when loading.
        fun createIntent(context: Context, courseId: String, elementId: String, type: CourseElement.Type): Intent =
            Intent(context, ElementViewerActivity::class.java)
                .putExtra(EXTRA_COURSE_ID, courseId)
                .putExtra(EXTRA_ELEMENT_ID, elementId)
                .putExtra(EXTRA_ELEMENT_TYPE, type)
    }
}
