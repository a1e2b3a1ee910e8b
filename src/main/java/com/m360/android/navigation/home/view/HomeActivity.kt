/*
 * Runs the home screen. It has a bottom navigation bar and a delegate, chosen by a navigation
 * config flag, that inflates the layout and shows the view for each selected item. The selected
 * item comes from saved state or from the launch intent. onCreate builds the views, then starts
 * the home presenter, which calls back into initialize and the badge, profile, group and
 * legal-consent methods. A second presenter feeds UI models to the achievements update view
 * between onStart and onStop. Popup results and dismissals either finish the activity or go to
 * that achievements presenter.
 */
package com.m360.android.navigation.home.view

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import com.m360.android.R
import com.m360.android.achievements.ui.update.AchievementsUpdateView
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.core.amplitude.model.ChangeAppHashApp
import com.m360.android.design.BadgeBottomNavigationView
import com.m360.android.design.Popup
import com.m360.android.design.PopupUiModel
import com.m360.android.navigation.home.HomeContract
import com.m360.android.navigation.home.presenter.HomeUiModel
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.account.core.entity.LegalAgreement
import com.m360.mobile.achievements.ui.update.presenter.AchievementsUpdatePresenter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.core.NavigationConfig
import com.m360.mobile.user.ui.image.UserPortrait
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class HomeActivity : DaggerAppCompatActivity(), HomeContract.View,
    HomeContract.FlowController, Popup.Listener, AchievementsUpdateView.Listener, KoinComponent {

    companion object {
        private const val EXTRA_FRAGMENT_ID = "fragmentId"

        private const val POPUP_REQUEST_PERMISSION_ERROR = 1

        private val DEFAULT_FRAGMENT_ID = R.id.programs

        const val STATUS_BAR_TRANSPARENT_COLOR = 0x61_00_00_00


        /**
         * The fragment id is stored as an extra. onCreate uses it only when there is no saved
         * instance state.
         */
        fun createIntent(context: Context, fragmentId: Int = DEFAULT_FRAGMENT_ID): Intent =
            Intent(context, HomeActivity::class.java)
                .putExtra(EXTRA_FRAGMENT_ID, fragmentId)

        /**
         * NEW_TASK combined with CLEAR_TASK removes the existing task, so this activity starts as
         * the new root.
         */
        fun createClearTaskIntent(
            context: Context,
            fragmentId: Int = DEFAULT_FRAGMENT_ID
        ): Intent =
            createIntent(context, fragmentId)
                .addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK)
    }

    private val configRepository: ConfigRepository by inject()

    /**
     * startPresenter is empty, so the presenter is started and stopped in onStart and onStop
     * instead. The collect block passes each emitted UI model to achievementsUpdateView.
     */
    private val achievementsUpdatePresenter: AchievementsUpdatePresenter by presenterInViewModel(
        createPresenter = { scope ->
            get<AchievementsUpdatePresenter> { parametersOf(scope) }
        },
        startPresenter = {}
    ) {
        uiModel.collect { achievementsUpdateView.setUiModel(it) }
    }

    /**
     * This is read while the activity is constructed, which resolves the Koin-injected repository
     * at that point. The flag then stays fixed for this activity instance.
     */
    private val isGroupNavigationEnabled =
        configRepository.getConfigValue(NavigationConfig.isGroupNavigationEnabled)

    /**
     * The delegate is built lazily on first use in onCreate, after construction, when the flag is
     * already known.
     */
    private val delegate: HomeActivityDelegate by lazy {
        if (isGroupNavigationEnabled) {
            HomeActivityDelegateGroupImpl(this@HomeActivity)
        } else {
            HomeActivityDelegateDefaultImpl(this@HomeActivity)
        }
    }

    @Inject lateinit var presenter: HomeContract.Presenter
    @Inject lateinit var analytics: FeatureAnalytics
    private lateinit var achievementsUpdateView: AchievementsUpdateView
    private lateinit var navigationView: BadgeBottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreen()
        setContentView(delegate.layoutRes)
        // A restored bundle wins. For example, after rotation the last saved tab comes back. On a
        // fresh launch the intent extra is used, or R.id.programs if the extra is absent.
        val fragmentId = savedInstanceState?.getInt(EXTRA_FRAGMENT_ID)
            ?: intent.getIntExtra(EXTRA_FRAGMENT_ID, DEFAULT_FRAGMENT_ID)
        delegate.initView(analytics)
        // navigationView must be assigned before presenter.start, because initialize and the badge
        // methods read it.
        initNavigationView(fragmentId)
        initAchievementsUpdateView()
        presenter.start()
        delegate.registerOnBackPressCallback()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    private fun initAchievementsUpdateView() {
        achievementsUpdateView = findViewById(R.id.achievementsUpdateView)
        achievementsUpdateView.setListener(this)
    }

    @Suppress("DEPRECATION")
    private fun setFullscreen() {
        // Below API 23 no layout flags are applied.
        if (SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        val decorView = window.decorView
        // OR-ing keeps any visibility flags that were already set on the decor view.
        val uiOptions = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = uiOptions
    }

    private fun initNavigationView(selectedFragmentId: Int) {
        navigationView = findViewById(R.id.navigation)
        // The initial selection is set before the listener is registered, so it neither shows a
        // view nor logs an event here. The view is shown later, in initialize.
        navigationView.selectedItemId = selectedFragmentId
        navigationView.setOnNavigationItemSelectedListener { item ->
            showSelectedView(item.itemId)
            true
        }
        // Reselecting the current tab does nothing, so it is not shown or logged again.
        navigationView.setOnNavigationItemReselectedListener { item ->
            /* no-op */
        }
    }

    override fun onStart() {
        super.onStart()
        achievementsUpdatePresenter.start()
    }

    override fun onStop() {
        // The achievements presenter is stopped before super.onStop, mirroring onStart, where it
        // starts after super.
        achievementsUpdatePresenter.stop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected tab is saved under the same key that onCreate reads back.
        outState.putInt(EXTRA_FRAGMENT_ID, navigationView.selectedItemId)
    }

    override fun initialize(
        isCatalogVisible: Boolean,
        isChallengeVisible: Boolean,
    ) {
        delegate.isCatalogVisible = isCatalogVisible
        navigationView.changeItemVisibility(R.id.challenge, isChallengeVisible)
        // This shows whichever tab is currently selected, either restored or the default, and logs
        // its analytics event.
        showSelectedView(navigationView.selectedItemId)
    }

    private fun showSelectedView(itemId: Int) {
        logAmplitudeEvent(itemId)
        delegate.showSelectedView(itemId)
    }

    private fun logAmplitudeEvent(itemId: Int) {
        // Each known tab maps to an analytics value. Any other id gives null, so no event is sent.
        when (itemId) {
            R.id.feed -> ChangeAppHashApp.HOME
            R.id.programs -> ChangeAppHashApp.PROFILE_WORKSPACE
            R.id.catalog -> ChangeAppHashApp.CATALOG
            R.id.challenge -> ChangeAppHashApp.CHALLENGE
            R.id.profile -> ChangeAppHashApp.PROFILE

            else -> null
        }?.let { changeAppHashApp ->
            analytics.onChangeApp(changeAppHashApp)
        }
    }

    override fun showWritePermissionDeniedAlert() {
        Popup.safeShow(
            this,
            PopupUiModel(
                R.drawable.ic_popup_error,
                getString(R.string.mandatory_permission),
                requestCode = POPUP_REQUEST_PERMISSION_ERROR
            )
        )
    }




    /**
     * If the user agrees, the same agreement list goes to the presenter. If the user declines, the
     * activity finishes.
     */
    override fun askLegalConsent(agreements: List<LegalAgreement>) {
        LegalConsentDialog(this).show(
            agreements = agreements
            ) { agreed ->
                if (agreed) {
                    presenter.onLegalConsent(agreements)
                } else {
                    finish()
                }
            }
    }

    override fun updateGroups(uiModel: HomeUiModel) {
        delegate.updateGroups(uiModel)
    }


    override fun updateProfilePicture(userPortrait: UserPortrait) {

        delegate.updateProfilePicture(userPortrait)
    }

    /**
     * The catalog tab is selected on the bar and its view is shown through the delegate.
     */
    override fun routeToCatalog() {
        navigationView.selectedItemId = R.id.catalog
        delegate.showSelectedView(R.id.catalog)
    }

    override fun updateTrainingsBadge(badgeCount: Int) {
        updateBadge(badgeCount, R.id.programs)
    }

    override fun updateProfileBadge(badgeCount: Int) {
        updateBadge(badgeCount, R.id.profile)
    }

    private fun updateBadge(badgeCount: Int, @IdRes itemId: Int) {
        navigationView.setNotificationBadge(itemId, badgeCount)
    }

    override fun onPopupResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            // The only request code handled is the permission error popup, whose result finishes
            // the activity. Other codes are ignored.
            POPUP_REQUEST_PERMISSION_ERROR -> finish()
        }
    }

    /**
     * Toast and popup dismissals from the achievements view are forwarded to its presenter.
     */
    override fun onToastDismiss() {
        achievementsUpdatePresenter.onToastDismiss()
    }

    override fun onPopupDismiss() {
        achievementsUpdatePresenter.onPopupDismiss()
    }
}
