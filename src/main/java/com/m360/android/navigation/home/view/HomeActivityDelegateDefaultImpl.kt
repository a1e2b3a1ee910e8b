/*
 * Shows the home tabs as fragments in the activity's R.id.content container and styles the status
 * bar for each tab. showSelectedView maps a tab id to a new fragment and passes it to
 * showFragment. showFragment swaps the fragment in only when its class differs from the current
 * one, then sets the status bar. The group-related hooks do nothing.
 */
package com.m360.android.navigation.home.view

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.m360.android.R
import com.m360.android.catalog.ui.main.view.CatalogFragment
import com.m360.android.challenge.ui.home.ChallengeHomeFragment
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import com.m360.android.navigation.feed.main.view.MainFeedFragment
import com.m360.android.navigation.home.presenter.HomeUiModel
import com.m360.android.profile.myprofile.MyProfileFragment
import com.m360.android.search.ui.main.view.SearchFragment
import com.m360.mobile.user.ui.image.UserPortrait

@Deprecated(message = "Will be replaced by HomeActivityDelegateGroupImpl")
class HomeActivityDelegateDefaultImpl(
    private val activity: AppCompatActivity,
) : HomeActivityDelegate {

    /**
     * When true the catalog tab shows CatalogFragment, when false it shows SearchFragment.
     */
    override var isCatalogVisible = true

    override fun showSelectedView(itemId: Int, forceUpdate: Boolean) {
        // An itemId matching no branch does nothing. The current fragment and the status bar stay
        // as they are.
        when (itemId) {
            R.id.catalog -> showFragment(getDiscoverTabFragment(isCatalogVisible), false)
            R.id.challenge -> showFragment(ChallengeHomeFragment.newInstance(), false)
            R.id.feed -> showFragment(MainFeedFragment.newInstance(), false)
            // Only the profile tab asks for a transparent status bar.
            R.id.profile -> showFragment(MyProfileFragment.newInstance(), true)
            R.id.programs -> showFragment(MyTrainingsFragment.Factory.newInstance(), false)
        }
    }

    private fun getDiscoverTabFragment(isCatalogVisible: Boolean): Fragment {
        return if (isCatalogVisible) {
            CatalogFragment.newInstance()
        } else {
            SearchFragment.newInstance(true)
        }
    }
    private fun showFragment(fragment: Fragment, transparentStatusBar: Boolean = false) {
        val currentFragment = activity.supportFragmentManager.findFragmentById(R.id.content)
        // Comparing classes means that reselecting the shown tab keeps the existing fragment. For
        // example, pressing feed while MainFeedFragment is displayed leaves it in place and drops
        // the new instance.
        val isNewFragment = currentFragment == null || currentFragment::class.java != fragment::class.java
        if (isNewFragment) {
            val transaction = activity.supportFragmentManager.beginTransaction().replace(R.id.content, fragment)
            // Committing after state is saved throws, so in that case, or once the manager is
            // destroyed, the replacement is skipped without notice.
            if (!activity.supportFragmentManager.isStateSaved &&
                !activity.supportFragmentManager.isDestroyed
            ) {
                transaction.commit()
            }
        }
        // Runs even when no transaction was committed, so the status bar follows the requested
        // tab.
        setStatusBarTransparency(transparentStatusBar)
    }

    private fun setStatusBarTransparency(transparentStatusBar: Boolean) {
        // Below API 23 the status bar is left untouched. The light status bar flag only exists
        // from API 23.
        if (Build.VERSION.SDK_INT >= 23) { // Marshmallow
            val decorView = activity.window.decorView
            if (transparentStatusBar) {
                activity.window.statusBarColor = 0x61000000
                // Clearing only the light flag switches the status bar icons to their light style
                // and keeps every other visibility flag.
                decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                activity.window.statusBarColor = Color.WHITE
                // Setting the flag gives dark icons, so they stay visible on the white bar.
                decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    /**
     * showFragment expects the activity's view to contain R.id.content.
     */
    override val layoutRes: Int
        get() = R.layout.activity_home

    override fun initView(analytics: FeatureAnalytics) {
        // do nothing for group in home by default
    }

    override fun registerOnBackPressCallback() {
        // do nothing for group in home by default
    }

    override fun updateProfilePicture(userPortrait: UserPortrait) {
        // do nothing for group in home by default
    }

    override fun updateGroups(uiModel: HomeUiModel) {
        // do nothing for group in home by default
    }
}
