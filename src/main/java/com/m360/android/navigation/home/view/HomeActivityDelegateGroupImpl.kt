/*
 * Drives a group-aware home screen inside an activity. Compose state holders keep the selected
 * group, the home ui model, the user portrait and the drawer search query. Two ComposeViews, a top
 * bar and a group drawer, read these holders, so updates pushed through updateGroups and
 * updateProfilePicture redraw them. initView assigns the lateinit drawerLayout, so it must run
 * before registerOnBackPressCallback or any drawer interaction. Picking a group closes the drawer,
 * stores the group and re-shows the current bottom-navigation tab with forced replacement, so the
 * tab's fragment is rebuilt with the new group id.
 */
package com.m360.android.navigation.home.view

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.m360.android.R
import com.m360.android.catalog.ui.discover.DiscoverFragment
import com.m360.android.challenge.ui.home.ChallengeHomeFragment
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.mytrainings.ui.MyWorkFragment
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.home.group.GroupDrawer
import com.m360.android.navigation.home.presenter.HomeGroupUiModel
import com.m360.android.navigation.home.presenter.HomeUiModel
import com.m360.android.profile.myprofile.MyProfileActivity
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.android.util.extensions.hideKeyboard
import com.m360.android.util.extensions.listenBy
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.user.ui.image.UserPortrait
import com.m360.mobile.util.Id

/**
 * An implementation of [HomeActivityDelegate] which supports groups.
 */
internal class HomeActivityDelegateGroupImpl(
    private val activity: AppCompatActivity
) : HomeActivityDelegate {

    /**
     * Compose observes reads of these states inside the setContent blocks, so writing through the
     * delegated properties below recomposes the top bar or the drawer.
     */
    private val selectedGroupState: MutableState<HomeGroupUiModel> = mutableStateOf(HomeGroupUiModel.HOME)
    private val uiModelState: MutableState<HomeUiModel> = mutableStateOf(HomeUiModel.Loading)
    private val userPortraitState: MutableState<UserPortrait?> = mutableStateOf(null)
    private val queryState: MutableState<String> = mutableStateOf("")
    /**
     * This is a plain field, not Compose state, so changing it redraws nothing. It only decides
     * which fragment the catalog tab builds on the next showSelectedView call.
     */
    private var catalogVisible: Boolean = true

    /**
     * Assigned in initView. Reading it earlier, for example from the back callback, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawerLayout: DrawerLayout

    private var selectedGroup: HomeGroupUiModel by selectedGroupState
    /**
     * Null for HOME, so tab fragments get no group id there. Any other selection passes its own
     * id.
     */
    private val selectedGroupId: Id<Group>? get() = if (selectedGroup != HomeGroupUiModel.HOME) selectedGroup.id else null

    private var uiModel: HomeUiModel by uiModelState
    private var userPortrait: UserPortrait? by userPortraitState
    private var query: String by queryState

    override var isCatalogVisible: Boolean
        get() = catalogVisible
        set(isCatalogVisible) {
            this.catalogVisible = isCatalogVisible
        }

    override fun updateGroups(uiModel: HomeUiModel) {
        this.uiModel = uiModel
    }

    override fun updateProfilePicture(userPortrait: UserPortrait) {
        this.userPortrait = userPortrait
    }

    /**
     * The views are looked up by id, so the layout from layoutRes must already be set on the
     * activity.
     */
    override fun initView(analytics: FeatureAnalytics) {
        val navigationView = activity.findViewById<BottomNavigationView>(R.id.navigation)
        drawerLayout = activity.findViewById(R.id.drawer_layout)
        initTopBar(
            view = activity.findViewById(R.id.top_app_bar),
            onNavigationClicked = {
                drawerLayout.open()
                analytics.onOpenDrawer()
            },
            onProfileClicked = { openProfile() },
        )
        initDrawer(
            view = activity.findViewById(R.id.drawer_content),
            onGroupSelected = {
                drawerLayout.close()
                selectedGroup = it
                showSelectedView(navigationView.selectedItemId, true)
            },
        )
        drawerLayout.listenBy(
            onDrawerClosed = {
                query = ""
                activity.hideKeyboard(activity.currentFocus?.windowToken)
            }
        )
    }

    override fun registerOnBackPressCallback() {
        activity.onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // An open drawer absorbs the first back press. Only when the drawer is closed
                    // does the press reach other handlers.
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.close()
                    } else {
                        // Disabling this callback before re-dispatching lets the next enabled
                        // callback or the default behaviour handle this back press. Otherwise the
                        // dispatcher would call this same handler again. It is enabled again once
                        // the re-dispatch returns.
                        isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            },
        )
    }

    /**
     * Each tab id builds a new fragment instance on every call. The profile id launches a separate
     * activity instead of replacing content, and unknown ids do nothing.
     */
    override fun showSelectedView(itemId: Int, forceUpdate: Boolean) {
        when (itemId) {
            R.id.feed -> showFragment(MainFeedFragment.newInstance(selectedGroupId), forceUpdate)
            R.id.catalog -> showFragment(getDiscoverTabFragment(isCatalogVisible), forceUpdate)
            R.id.challenge -> showFragment(ChallengeHomeFragment.newInstance(selectedGroupId), forceUpdate)
            R.id.programs -> showFragment(MyWorkFragment.newInstance(), forceUpdate)
            R.id.profile -> openProfile()
        }
    }

    private fun openProfile() {
        val intent = MyProfileActivity.newIntent(activity)
        activity.startActivity(intent)
    }

    private fun showFragment(fragment: Fragment, forceUpdate: Boolean) {
        val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.content)
        // Replaces the content when the shown fragment's class differs or when forced. For
        // example, reselecting the feed while a MainFeedFragment is shown, with forceUpdate false,
        // leaves it untouched.
        if (currentFragment?.javaClass != fragment.javaClass || forceUpdate) {
            val transaction = activity.supportFragmentManager.beginTransaction().replace(R.id.content, fragment)
            // Committing after the state is saved would throw IllegalStateException. Here the
            // transaction is dropped instead, so the switch is lost rather than deferred.
            if (!activity.supportFragmentManager.isStateSaved && !activity.supportFragmentManager.isDestroyed) {
                transaction.commit()
            }
        }
    }

    /**
     * With the catalog visible, this tab shows the group-scoped discover screen. Otherwise it
     * shows a search screen flagged as opened from the main menu.
     */
    private fun getDiscoverTabFragment(isCatalogVisible: Boolean): Fragment =
        if (isCatalogVisible)
            DiscoverFragment.newInstance(selectedGroupId)
        else
            SearchFragment.newInstance(isFromMainMenu = true)

    private fun initTopBar(view: ComposeView, onNavigationClicked: () -> Unit, onProfileClicked: () -> Unit) = view.apply {
        // Disposes the composition when the view tree's lifecycle owner is destroyed rather than
        // when the view detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            M360Theme {
                // The title and group id come from selectedGroupState, so a drawer selection
                // updates the bar without calling this again.
                TopBar(
                    title = selectedGroup.name,
                    groupId = selectedGroupId,
                    userPortrait = userPortrait,
                    onNavigationIconClicked = onNavigationClicked,
                    onProfileClicked = onProfileClicked,
                )
            }
        }
    }

    private fun initDrawer(view: ComposeView, onGroupSelected: (HomeGroupUiModel) -> Unit) = view.apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            M360Theme {
                // The drawer writes query changes straight back into queryState. Group picks go to
                // the callback given by initView.
                GroupDrawer(
                    uiModel = uiModel,
                    query = query,
                    onQueryChanged = { query = it },
                    selectedGroup = selectedGroup,
                    onGroupSelected = onGroupSelected,
                )
            }
        }
    }

    /**
     * The layout whose view ids initView looks up.
     */
    override val layoutRes: Int get() = R.layout.activity_home_group
}
