/*
 * Runs one course attempt on screen: it reads the launch Params from the intent, hands them once
 * to a CoursePlayerPresenter held in a view model, and renders that presenter's ui models as a
 * ViewPager2 of pages, a progress bar, next and previous buttons and an error placeholder. User
 * actions (swipes, button taps, summary item clicks, back, popup answers and callbacks from
 * element pages) go to the presenter. The presenter answers with new ui models, with navigation
 * that finishes the activity with a result, and with popup models that are shown and then
 * acknowledged. A second presenter drives the achievements banner and runs only between onStart
 * and onStop.
 */
package com.m360.android.player.courseplayer.ui.view

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.player.progress.PlayerProgressAdapter
import com.m360.android.design.player.progress.PlayerProgressItemViewHolder
import com.m360.android.design.player.progress.PlayerProgressSummaryUiModel
import com.m360.android.player.R
import com.m360.android.player.analytics.PlayerProgressAnalytics
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerNavigation
import com.m360.android.player.courseplayer.ui.presenter.CoursePlayerPresenter
import com.m360.android.player.courseplayer.ui.presenter.HeartbeatTimer
import com.m360.android.player.databinding.ActivityCoursePlayerBinding
import com.m360.android.util.extensions.animateVisibilityFade
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.interactor.LoadCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StartCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.util.toId
import dagger.android.support.DaggerAppCompatActivity
import java.io.File
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * Implements several listener contracts so that element fragments, popups, the achievements view
 * and the summary list can call back into it. Dagger injects the fields, and Koin's get builds the
 * presenters.
 */
class CoursePlayerActivity :
    DaggerAppCompatActivity(),
    PagerContainer,
    CourseElementContract.Navigator,
    Popup.Listener,
    AchievementsUpdateView.Listener,
    PlayerProgressAdapter.Listener,
    KoinComponent {

    /**
     * Each ordinal is used as the viewFlipper child index, so CONTENT (0) and ERROR (1) must stay
     * in the same order as the flipper's children in the layout.
     */
    enum class ViewState {
        CONTENT,
        ERROR,
    }

    /**
     * Launch arguments carried in the intent under KEY_PARAMS; nullable strings survive parcelling
     * as null because writeString and readString accept null.
     */
    data class Params(
        val attemptId: String?,
        val attemptContext: AttemptContext,
        val startCourseElementId: String?,
        val playOffline: Boolean,
        val externalContentUrl: String?,
    ) : Parcelable {
        /**
         * Named CREATOR so Kotlin exposes it as the static CREATOR field that Parcelable
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params = Params(parcel)
            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them; reordering either side
         * would shift every later value into the wrong property. Any nonzero byte decodes as
         * playOffline true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readAttemptContext(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
        )

        /**
         * Writes the fields in the order the Parcel constructor expects, with playOffline stored
         * as one byte: 1 for true, 0 for false.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(attemptId)
            parcel.writeAttemptContext(attemptContext)
            parcel.writeString(startCourseElementId)
            parcel.writeByte(if (playOffline) 1 else 0)
            parcel.writeString(externalContentUrl)
        }

        /**
         * No file descriptors are written, so there are no special contents to flag.
         */
        override fun describeContents(): Int = 0
    }

    companion object {
        /**
         * Extra key shared by newIntent, the presenter's start lambda and playerParams.
         */
        const val KEY_PARAMS = "key_params"

        /**
         * Result extra set by close, so the caller learns whether the course was finished inside
         * the player.
         */
        const val EXTRA_COURSE_FINISHED_IN_PLAYER = "extra_course_finished_in_player"

        /**
         * onPopupResult ignores any popup result whose request code is not this one.
         */
        const val REQUEST_CODE_CLOSE = 478

        const val START_PLAYER_REQUEST = 7827

        fun newIntent(
            context: Context,
            params: Params,
        ): Intent = Intent(context, CoursePlayerActivity::class.java).apply {
            putExtra(KEY_PARAMS, params)
        }
    }

    /**
     * Used by getPdfUri to build FileProvider URIs with the application's package name.
     */
    @Inject
    lateinit var context: Context

    /**
     * The launch arguments newIntent put in the intent. (Not getParams: Context has one since API 31.)
     */
    fun playerParams(): Params = intent.getParcelableExtra(KEY_PARAMS)!!

    @Inject
    lateinit var analytics: PlayerProgressAnalytics

    @Inject
    lateinit var courseElementFragmentFactory: CourseElementFragmentFactory

    @Inject
    lateinit var startCoursePlayer: StartCoursePlayerInteractor

    @Inject
    lateinit var stopCoursePlayer: StopCoursePlayerInteractor

    @Inject
    lateinit var loadCoursePlayer: LoadCoursePlayerInteractor

    @Inject
    lateinit var heartbeatTimer: HeartbeatTimer

    /**
     * Assigned in onCreate; any view code that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCoursePlayerBinding

    /**
     * The factory lambda reads the injected interactors and timer, so the presenter must not be
     * touched before field injection. The second lambda starts the presenter from the intent's
     * Params.
     */
    private val presenter: CoursePlayerPresenter by presenterInViewModel<CoursePlayerPresenter>(
        { scope ->
            get { parametersOf(scope, startCoursePlayer, stopCoursePlayer, loadCoursePlayer, heartbeatTimer) }
        },
        {
            // The !! throws if the activity was started without Params under KEY_PARAMS, so it
            // must be launched through newIntent.
            val params = intent.getParcelableExtra<Params>(KEY_PARAMS)!!
            externalContentUrl = params.externalContentUrl
            // The safe call keeps a null attemptId as null instead of converting it to an id.
            start(
                attemptId = params.attemptId?.toId(),
                attemptContext = params.attemptContext,
                courseElementId = params.startCourseElementId,
            )
        },
    ).also {
        // Binds the presenter's flows to this activity: uiModel feeds setUiModel, navigation feeds
        // navigateTo and popupUiModel feeds showErrorPopup.
        it.startBinding(
            this,
            { uiModel.collect(this@CoursePlayerActivity::setUiModel) },
            null,
            listOf(
                { navigation.collect(this@CoursePlayerActivity::navigateTo) },
                { popupUiModel.collect(this@CoursePlayerActivity::showErrorPopup) },
            ),
        )
    }

    /**
     * Needs no start arguments; its ui model goes straight to the banner view, and onStart and
     * onStop start and stop it.
     */
    private val achievementsUpdatePresenter: AchievementsUpdatePresenter by presenterInViewModel<AchievementsUpdatePresenter>(
        { scope ->
            get { parametersOf(scope) }
        },
        {},
    ).also {
        it.startBinding(
            this,
            { uiModel.collect { uiModel -> binding.achievementsUpdateView.setUiModel(uiModel) } },
            null,
            emptyList(),
        )
    }

    /**
     * Lazy because the fragment factory is injected and so is only usable after injection.
     */
    private val contentAdapter by lazy { PlayerContentAdapter(this, courseElementFragmentFactory) }

    /**
     * Set when the user starts dragging and cleared once the resulting page selection is
     * forwarded. Pages selected through setCurrentItem in showContent therefore never echo back to
     * the presenter.
     */
    private var isUserDraggingPages: Boolean = false

    /**
     * Opened at most once: showExternalContentIfAvailable clears it before starting the viewer.
     */
    private var externalContentUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initViews, because every listener set up there reaches
        // views through it.
        binding = ActivityCoursePlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {
        setTransparentStatusBar()
        binding.apply {
            // Goes through onBackPressed, so closing asks the presenter instead of finishing
            // directly.
            closeView.setOnClickListener { onBackPressed() }
            nextButton.setOnClickListener {
                // Does not move the pager itself; the pager moves when the presenter's next
                // Content model is applied in showContent. Out-of-range targets are dropped in
                // onContentPageSelected.
                onContentPageSelected(viewPager.currentItem + 1)
                analytics.onNextClick()
            }
            previousButton.setOnClickListener {
                onContentPageSelected(viewPager.currentItem - 1)
                analytics.onPreviousClick()
            }
            achievementsUpdateView.setListener(this@CoursePlayerActivity)
        }
        initViewPager()
    }

    private fun initViewPager() = binding.apply {
        viewPager.adapter = contentAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // For example, the user drags to page 3: the flag becomes true, onPageSelected(3)
                // forwards 3 and clears the flag. A later setCurrentItem(4) from showContent
                // leaves the flag false and is ignored.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    isUserDraggingPages = true
                }
            }

            override fun onPageSelected(position: Int) {
                if (isUserDraggingPages) {
                    onContentPageSelected(position)
                    isUserDraggingPages = false
                }
            }
        })
        // Disable the default focus highlight on the pager's children
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            viewPager.children.forEach { it.defaultFocusHighlightEnabled = false }
        }
    }

    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start()
    }

    override fun onStop() {
        // Stops the achievements presenter before super.onStop, mirroring the start after
        // super.onStart.
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    /**
     * Back never finishes the activity here; it finishes only when the presenter emits Close
     * navigation to navigateTo.
     */
    override fun onBackPressed() {
        presenter.onClose()
    }

    override fun onQuestionAnswered(courseElementId: String) {
        presenter.onQuestionAnswered(courseElementId)
    }

    /**
     * Shows the same popup layout for both cases, choosing the sheet strings when isPdf is true
     * and the media strings otherwise.
     */
    override fun onMediaIsNotDownloaded(isPdf: Boolean) {
        PopupDialogFragment.newWhiteHeaderInstance(
            title = if (isPdf) {
                getString(R.string.download_sheet_alert_not_ready_title)
            } else {
                getString(R.string.download_media_alert_not_ready_title)
            },
            description = if (isPdf) {
                getString(R.string.download_sheet_alert_not_ready_description)
            } else {
                getString(R.string.download_media_alert_not_ready_description)
            },
            buttons = listOf(Pair(getString(R.string.ok), M360ButtonStyle.Primary)),
            iconId = R.drawable.ic_popup_info_new,
            showLink = false,
        ).show(supportFragmentManager, "")
    }

    override fun onShareMedia(path: String, isPdf: Boolean) {
        // Wraps the share intent in a chooser titled with the download action string.
        startActivity(
            Intent.createChooser(
                getSharePdfIntent(getPdfUri(path)),
                getString(R.string.action_download_sheet),
            ),
        )
    }

    private fun getSharePdfIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            // The MIME type comes from the text after the last dot of the URI path, so
            // "report.xlsx" shares as a spreadsheet. A path with no dot returns the whole path,
            // which matches no case and falls back to PDF, as does any other extension.
            type = when (uri.path?.substringAfterLast(".")) {
                "pdf" -> "application/pdf"
                "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "xls" -> "application/vnd.ms-excel"
                else -> "application/pdf"
            }
            // ClipData plus FLAG_GRANT_READ_URI_PERMISSION grants the receiving app read access to
            // a content URI, and EXTRA_STREAM is where ACTION_SEND receivers look for the file.
            clipData = ClipData.newRawUri("", uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
    }

    private fun getPdfUri(path: String): Uri {
        val pdfFile = File(path)
        // Above API 23 the file is exposed through FileProvider under the package name plus
        // ".provider". getUriForFile throws IllegalArgumentException for a file outside the
        // provider's configured paths. Older versions use a plain file URI.
        val uri: Uri = if (Build.VERSION.SDK_INT > 23) {
            FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", pdfFile)
        } else {
            Uri.fromFile(pdfFile)
        }
        return uri
    }

    override fun onNext(courseElementId: String) {
        presenter.onNext(courseElementId)
    }

    override fun onClose() {
        presenter.onClose()
    }

    override fun onRetry() {
        presenter.onRetry()
    }

    override fun onPopupDismiss() {
        achievementsUpdatePresenter.onPopupDismiss()
    }

    override fun onToastDismiss() {
        achievementsUpdatePresenter.onToastDismiss()
    }

    /**
     * Works on a snapshot of the adapter's pages and drops out-of-range positions. For example,
     * with 5 pages, tapping next on index 4 asks for 5 and tapping previous on index 0 asks for
     * -1; both return without reaching the presenter.
     */
    private fun onContentPageSelected(position: Int) {
        val pages = contentAdapter.pages.toList()
        if (position < 0 || position >= pages.size) {
            return
        }
        when (val page = pages[position]) {
            is CoursePlayerUiModel.Content.Page.CourseElement -> {
                // Element and correction pages both report the element's raw id; only the End page
                // takes a separate presenter call.
                presenter.onCourseElementSelected(page.courseElement.id.raw)
            }
            is CoursePlayerUiModel.Content.Page.Correction -> {
                presenter.onCourseElementSelected(page.courseElement.id.raw)
            }
            is CoursePlayerUiModel.Content.Page.End -> {
                presenter.onEndSelected()
            }
        }
    }

    private fun setUiModel(uiModel: CoursePlayerUiModel) {
        when (uiModel) {
            is CoursePlayerUiModel.Loading -> showLoading()
            is CoursePlayerUiModel.Content -> showContent(uiModel)
            is CoursePlayerUiModel.Failed -> showErrorPlaceholder(uiModel)
        }
    }

    private fun showLoading() = binding.loader.loader.animateVisibilityFade(true)

    private fun showContent(uiModel: CoursePlayerUiModel.Content) = binding.apply {
        if (viewFlipper.displayedChild != ViewState.CONTENT.ordinal) {
            viewFlipper.displayedChild = ViewState.CONTENT.ordinal
        }
        loader.loader.animateVisibilityFade(false)
        // Must be read before pages is replaced: the first content jumps to activeIndex without
        // animation, and later updates smooth-scroll to it.
        val firstContent = contentAdapter.pages.isEmpty()
        contentAdapter.pages = uiModel.pages
        // This selection reaches onPageSelected, but isUserDraggingPages is false, so it is not
        // sent back to the presenter.
        viewPager.setCurrentItem(uiModel.summary.activeIndex, !firstContent)
        // Animates the progress bar from its current value to the new one on each update.
        ObjectAnimator.ofInt(summaryProgress, "progress", uiModel.progress).start()
        nextButton.isEnabled = uiModel.isNextAccessible
        previousButton.isEnabled = uiModel.isPreviousAccessible
        showExternalContentIfAvailable()
        // The listener is rebound on each update, so the dialog always shows the latest summary.
        summaryView.setOnClickListener {
            CourseSummaryDialogFragment.show(this@CoursePlayerActivity, uiModel.summary)
            analytics.onSummaryClick()
        }
    }

    private fun showExternalContentIfAvailable() {
        externalContentUrl?.let { externalContentUrl ->
            this.externalContentUrl = null
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalContentUrl)))
        }
    }

    private fun showErrorPlaceholder(uiModel: CoursePlayerUiModel.Failed) = binding.apply {
        if (viewFlipper.displayedChild != ViewState.ERROR.ordinal) {
            viewFlipper.displayedChild = ViewState.ERROR.ordinal
        }
        errorPlaceholder.setContent(uiModel.placeholderContent)
        loader.loader.animateVisibilityFade(false)
    }

    private fun showErrorPopup(uiModel: PopupUiModel?) {
        // Null emissions are skipped, so onPopupShown is called only after a model is actually
        // shown.
        if (uiModel == null) return
        Popup.show(this, uiModel)
        presenter.onPopupShown()
    }

    private fun navigateTo(navigation: CoursePlayerNavigation) {
        when (navigation) {
            is CoursePlayerNavigation.Close -> close(navigation.isCourseFinishedInPlayer)
        }
    }

    private fun close(isCourseFinishedInPlayer: Boolean) {
        // Always RESULT_OK; the extra tells the caller whether the course was finished in the
        // player.
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(EXTRA_COURSE_FINISHED_IN_PLAYER, isCourseFinishedInPlayer) })
        finish()
    }

    override fun setPagingEnabled(enabled: Boolean) {
        // Turns off swiping only; the buttons and showContent's setCurrentItem can still change
        // pages.
        binding.viewPager.isUserInputEnabled = enabled
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        if (requestCode != REQUEST_CODE_CLOSE) return
        // A result code of 1 on the close popup forces the close; any other code leaves the player
        // open.
        if (resultCode == 1) {
            presenter.onForceClose()
        }
    }

    override fun onPlayerProgressItemClicked(
        viewHolder: PlayerProgressItemViewHolder,
        itemUiModel: PlayerProgressSummaryUiModel.Element,
    ) {
        // Summary list clicks select by the item's id directly, bypassing the pager bounds check
        // in onContentPageSelected.
        presenter.onCourseElementSelected(itemUiModel.id)
        analytics.onItemClick()
    }

    override fun onPlayerProgressEndItemClicked(
        viewHolder: PlayerProgressItemViewHolder,
        itemUiModel: PlayerProgressSummaryUiModel.Element,
    ) {
        // The summary's end item selects the End page through the same presenter call as swiping
        // to it.
        presenter.onEndSelected()
        analytics.onItemClick()
    }
}
