/*
 * Runs the screen that describes one learning path. A presenter started with the path id from the
 * launch intent emits loading, error or content states, and these switch the refresh layout, error
 * view and close button and fill a list adapter. Navigation flows from the same presenter go to
 * one navigator per destination. A download presenter runs alongside it, and each download state
 * it emits is forwarded into the main presenter. Taps from the adapter and popups come back
 * through listener methods that call one of the two presenters; restart, pull-to-refresh, retry
 * and dialog dismissal all reload by calling start again.
 */
package com.m360.android.path.ui.description.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.design.compose.AnimatedBanner
import com.m360.android.design.compose.BannerStyle
import com.m360.android.design.compose.ExtendedBanner
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.offline.ui.path.PathDownloadPresenter
import com.m360.android.path.R
import com.m360.android.path.databinding.PathDescriptionActivityBinding
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.util.extensions.addWindowInsetToTopMargin
import com.m360.android.util.navigator.AndroidExternalNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.certificate.navigation.CertificateNavigator
import com.m360.mobile.classroom.core.entity.Classroom
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.classroom.navigation.ClassroomNavigator
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.navigation.PathStepsNavigator
import com.m360.mobile.path.ui.description.PathDescriptionUiModel
import com.m360.mobile.path.ui.description.presenter.PathDescriptionPresenter
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class PathDescriptionActivity : DaggerAppCompatActivity(), KoinComponent, PathDescriptionAdapter.Listener, Popup.Listener, DialogInterface.OnDismissListener {

    /**
     * Assigned in onCreate before initView; every show method below writes to it, so it must not
     * be touched before onCreate.
     */
    private lateinit var binding: PathDescriptionActivityBinding

    /**
     * Filled by Dagger during super.onCreate, so it is usable only after that call.
     */
    @Inject
    lateinit var downloadPresenter: PathDownloadPresenter

    /**
     * Unsynchronized lazy read of the launch extra; a missing extra gives an empty string rather
     * than null.
     */
    private val pathId by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_PATH_ID).orEmpty()
    }

    private val isEnrollmentRequested by lazy(LazyThreadSafetyMode.NONE) {
        intent.getBooleanExtra(EXTRA_IS_ENROLLMENT_REQUESTED, false)
    }

    private val richTextClickListener: RichTextViewOnClickListener by inject()

    private val richTextUiModelMapper: RichTextUiModelMapper by inject()

    /**
     * Koin resolves these navigators lazily on first use, each built with this activity as its
     * parameter.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(this) }

    private val classroomNavigator: ClassroomNavigator by inject { parametersOf(this) }

    private val locationNavigator: LocationNavigator by inject { parametersOf(this) }

    private val programNavigator: ProgramNavigator by inject { parametersOf(this) }

    /**
     * Unlike the others, this navigator also receives the fragment manager.
     */
    private val pathNavigator: PathNavigator by inject { parametersOf(this, supportFragmentManager) }

    private val pathStepsNavigator: PathStepsNavigator by inject { parametersOf(this) }

    private val certificateNavigator: CertificateNavigator by inject { parametersOf(this) }

    private val externalNavigator = AndroidExternalNavigator(this)

    /**
     * Built from a Koin factory that receives a scope, with a start block that loads the path id.
     * startBinding then collects the ui model into setUiModel and collects each navigation flow
     * into its matching navigator.
     */
    private val presenter: PathDescriptionPresenter by presenterInViewModel(
        { scope -> get<PathDescriptionPresenter> { parametersOf(scope) } },
        { start(this@PathDescriptionActivity.pathId) },
    ).apply {
        startBinding(
            this@PathDescriptionActivity,
            { uiModel.collect(::setUiModel) },
            null,
            listOf(
                { courseNavigation.collect(courseNavigator::navigate) },
                { classroomNavigation.collect(classroomNavigator::navigate) },
                { programNavigation.collect(programNavigator::navigate) },
                { pathNavigation.collect(pathNavigator::navigate) },
                { pathStepsNavigation.collect(pathStepsNavigator::navigate) },
                { externalNavigation.collect(externalNavigator::navigate) },
                { certificateNavigation.collect(certificateNavigator::navigate) },
            ),
        )
    }

    /**
     * Created when the activity is constructed, so the rich text collaborators and
     * locationNavigator are resolved at that point and not on first use.
     */
    private val adapter = PathDescriptionAdapter(this, richTextClickListener, richTextUiModelMapper, this, locationNavigator)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first, because Dagger fills downloadPresenter here and startDownloadPresenter
        // reads it.
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()
        binding = PathDescriptionActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        startDownloadPresenter()

        showEnrollmentPopupIfNeeded()
    }

    /**
     * start is called before collect because collect suspends for as long as lifecycleScope is
     * active and never returns, so anything placed after it would never run.
     */
    private fun startDownloadPresenter() = lifecycleScope.launch {
        downloadPresenter.start(pathId.toId())
        downloadPresenter.uiModel.collect { presenter.onDownloadStateUpdated(it) }
    }

    /**
     * The flag lives in the intent, so the popup is shown again every time onCreate runs with it,
     * including when the activity is recreated. The empty tag means the dialog cannot be looked up
     * by tag.
     */
    private fun showEnrollmentPopupIfNeeded() {
        if (isEnrollmentRequested) {
            PopupDialogFragment.newWhiteHeaderInstance(
                title = getString(R.string.enrollment_request_confirmation_title),
                description = getString(R.string.enrollment_request_confirmation_description),
                buttons = listOf(getString(R.string.ok) to M360ButtonStyle.Primary),
                failStartCall = false,
                iconId = R.drawable.ic_popup_info_new,
            ).show(supportFragmentManager, "")
        }
    }

    private fun initView() {
        binding.closeEmptyViewButton.setOnClickListener { finish() }
        // consume = false leaves the top inset available to other views.
        binding.closeEmptyViewButton.addWindowInsetToTopMargin(consume = false)
        // Pull-to-refresh and the error view's retry button both reload the path by restarting the
        // presenter.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.start(pathId) }
        binding.errorView.setOnActionButtonClickListener { presenter.start(pathId) }
        binding.recyclerView.adapter = adapter
        // Positions 1 and 2 are excluded from the margin decoration. All other items get padding
        // on the start and end plus the larger gap between items.
        binding.recyclerView.addItemDecoration(
            MarginItemDecoration(
                resources,
                R.dimen.list_item_view_padding,
                endMarginId = R.dimen.list_item_view_padding,
                innerMarginId = R.dimen.recycler_view_inter_margin_big,
                excludedPositions = listOf(1, 2),
            ),
        )
    }

    /**
     * Reloads when the user returns from a stopped state, so changes made in screens opened from
     * here are reflected.
     */
    override fun onRestart() {
        super.onRestart()
        presenter.start(pathId)
    }

    /**
     * Exhaustive over the three states, so adding a state to the model forces a new branch here.
     */
    private fun setUiModel(pathDescriptionUiModel: PathDescriptionUiModel) = when (pathDescriptionUiModel) {
        is PathDescriptionUiModel.Loading -> showLoading()
        is PathDescriptionUiModel.Error -> showError(pathDescriptionUiModel)
        is PathDescriptionUiModel.Content -> showContent(pathDescriptionUiModel)
    }

    private fun showLoading() {
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = true
        binding.closeEmptyViewButton.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    /**
     * Hides the list and shows the close button, so the user can still leave the screen when there
     * is no content.
     */
    private fun showError(uiModel: PathDescriptionUiModel.Error) {
        binding.swipeRefreshLayout.visibility = View.GONE
        binding.closeEmptyViewButton.visibility = View.VISIBLE
        binding.errorView.visibility = View.VISIBLE
        binding.errorView.bind(uiModel.error)
    }

    private fun showContent(contentUiModel: PathDescriptionUiModel.Content) {
        adapter.setContent(contentUiModel)
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        // The spinner follows the skeleton flag, so a Content state can still show it as loading
        // until the flag is false.
        binding.swipeRefreshLayout.isRefreshing = contentUiModel.showSkeletonLoader
        binding.closeEmptyViewButton.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        // Both messages are one-shot. After showing each one, the presenter is told, because a
        // later Content that still carried the message would show it again.
        contentUiModel.accessibilityErrorMessage?.let { showInaccessibleError(it) }
        contentUiModel.userActionErrorMessage?.let { showUserActionError(it) }
        showCertificateNotAvailableMessage(contentUiModel.showCertificateNotAvailableMessage)
    }

    private fun showUserActionError(error: String) {
        Snackbar.make(binding.errorView, error, Snackbar.LENGTH_SHORT).show()
        presenter.onUserActionErrorShown()
    }

    private fun showInaccessibleError(accessibilityErrorText: String) {
        Popup.show(this, PopupUiModel(title = accessibilityErrorText, cancelable = true))
        presenter.onInaccessibleErrorShown()
    }

    /**
     * Example: with isVisible true, the banner is composed and a job tells the presenter after
     * 5000 ms that the message was shown. If the user closes the banner first, that job is
     * cancelled and this job never makes the call. With false, no job is started and the banner is
     * composed hidden. The compose content is replaced on every Content emission.
     */
    private fun showCertificateNotAvailableMessage(isVisible: Boolean) {
        val hideBannerJob = if (isVisible) {
            lifecycleScope.launch {
                delay(BANNER_SHOWING_TIME)
                presenter.onCertificateNotAvailableMessageShown()
            }
        } else {
            null
        }
        binding.composeViewForBanner.setContent { M360Theme { animatedBanner(isVisible) { hideBannerJob?.cancel() } } }
    }

    companion object {
        /**
         * Time in milliseconds that the certificate banner stays up before the presenter is told
         * it was shown.
         */
        private const val BANNER_SHOWING_TIME = 5000L
        /**
         * Request code that marks the withdraw confirmation, so onPopupResult can tell its result
         * apart.
         */
        private const val WITHDRAW_POPUP_REQUEST = 340185
        private const val EXTRA_PATH_ID = "pathId"
        private const val EXTRA_IS_ENROLLMENT_REQUESTED = "isEnrollmentRequested"

        /**
         * The only place the two extras are set. Callers that leave out the flag open the screen
         * without the enrollment popup.
         */
        fun createIntent(context: Context, pathId: String, isEnrollmentRequested: Boolean = false): Intent =
            Intent(context, PathDescriptionActivity::class.java)
                .putExtra(EXTRA_PATH_ID, pathId)
                .putExtra(EXTRA_IS_ENROLLMENT_REQUESTED, isEnrollmentRequested)
    }

    /**
     * Wraps the informal extended banner in an animated container whose visibility follows
     * isVisible, and passes the close tap to onClose.
     */
    @Composable
    fun animatedBanner(isVisible: Boolean, onClose: () -> Unit) {
        AnimatedBanner(isVisible = isVisible) {
            ExtendedBanner(
                titleText = resources.getString(R.string.banner_title_certificate_not_available),
                messageText = resources.getString(R.string.banner_message_certificate_not_available),
                onClose = onClose,
                style = BannerStyle.informal(),
            )
        }
    }

    override fun onRegisterClick() {
        presenter.onRegister()
    }

    override fun onRequestEnrollmentClick() {
        presenter.onRequestEnrollmentClick()
    }

    override fun onNextClick() = presenter.onNext()

    /**
     * Withdrawal is not sent directly. It waits for the user to confirm, and the result comes back
     * through onPopupResult under WITHDRAW_POPUP_REQUEST.
     */
    override fun onWithdrawClick() {
        Popup.show(
            this,
            PopupUiModel(
                iconResourceId = R.drawable.ic_popup_info_new,
                title = getString(R.string.paths_withdraw_confirmation_title),
                description = getString(R.string.paths_withdraw_confirmation_description),
                positiveActionNameResourceId = R.string.paths_withdraw_confirmation_positive,
                negativeActionNameResourceId = R.string.paths_withdraw_confirmation_negative,
                cancelable = true,
                requestCode = WITHDRAW_POPUP_REQUEST,
            ),
        )
    }

    override fun onCancelRegistrationRequestClick() {
        presenter.onCancelRegistrationRequest()
    }

    /**
     * Results with any other request code or result code are ignored.
     */
    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        // A result code of 1 means the withdrawal was confirmed
        if (requestCode == WITHDRAW_POPUP_REQUEST && resultCode == 1) presenter.onWithdraw()
    }

    /**
     * Any dialog that reports dismissal to this activity triggers a full reload of the path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        presenter.start(pathId)
    }

    override fun onCloseClick() {
        finish()
    }

    override fun onLanguageSelectedAt(index: Int) {
        presenter.onLanguageSelectedAt(index)
    }

    /**
     * The download actions are suspend calls, so they run in lifecycleScope. Their state changes
     * reach the screen through the collect started in startDownloadPresenter.
     */
    override fun onDownload() {
        lifecycleScope.launch { downloadPresenter.onDownload() }
    }

    override fun onDeleteDownload() {
        lifecycleScope.launch { downloadPresenter.onDeleteDownload() }
    }

    override fun onCancelDownload() {
        lifecycleScope.launch { downloadPresenter.onCancelDownload() }
    }

    override fun onTrainingClick(trainingUiModel: TrainingUiModel) = presenter.onTrainingClick(trainingUiModel)

    /**
     * The classroom tap passes the raw id string to the presenter, while the slot tap below keeps
     * the typed ids.
     */
    override fun onClassroomClick(id: Id<Classroom>) = presenter.onClassroomClick(id.raw)

    override fun onClassroomSlotClick(classroomId: Id<Classroom>, classroomSlotId: Id<ClassroomSlot>) = presenter.onClassroomSlotClick(classroomId, classroomSlotId)

    /**
     * going carries the user's RSVP answer for the given slot.
     */
    override fun onRSVPClick(slotId: Id<ClassroomSlot>, going: Boolean) {
        presenter.onRSVPAnswerTap(slotId, going)
    }

    override fun onEnabledCertificateCellTap() = presenter.onCertificateCellTap()

    override fun onDisabledCertificateCellTap() = presenter.onDisabledCertificateCellTap()
}
